/*
 * Handles taps on app notifications. IntentService runs onHandleIntent on a worker thread for each
 * queued intent; each handled intent records an analytics event and then opens the app through
 * PepperNotifier. The three collaborators are field-injected once per service instance, guarded by
 * isInjected, before any intent is examined. Null intents, intents with an empty or null action,
 * and unknown actions are dropped without effect.
 */
package com.solletor.receiver

import android.app.IntentService
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.solletor.analytics.GeneralEvent
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.DigitalApplication
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.ForegroundTracker
import unnamed.PepperNotifier
import javax.inject.Inject

class PepperPushIntentService : IntentService("PepperPushIntentService") {

    @Inject internal lateinit var foregroundTracker: ForegroundTracker
    @Inject internal lateinit var pepperNotificationManager: PepperNotifier
    @Inject internal lateinit var analytics: AnalyticsManager

    /**
     * Set after the first injection, so later intents handled by the same instance skip it.
     */
    private var isInjected = false

    override fun onHandleIntent(intent: Intent?) {
        Timber.d("PepperPushIntentService - onReceive: $intent")

        if (!isInjected) {
            DigitalApplication.getAppComponent(this).inject(this)
            isInjected = true
        }

        if (intent == null) return
        if (TextUtils.isEmpty(intent.action)) return

        when (intent.action) {
            "com.solletor.action_notification_clicked" -> {
                analytics.track(
                    GeneralEvent.Builder(
                        GeneralEvent.AnalyticsName.CLICK_NOTIFICATION
                    ).build()
                )
                // Passes the deep_link Uri extra, which may be null, on to the launch; the
                // scanning-reminder branch below launches without one.
                pepperNotificationManager.launchActivity(applicationContext, intent.getParcelableExtra<Uri>("deep_link"))
            }
            "com.solletor.action_notification_clicked_not_completed_scanning" -> {
                analytics.track(
                    OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SCAN_PUSH_REMINDER_CLICK)
                )
                pepperNotificationManager.launchActivity(applicationContext)
            }
        }
    }
}
