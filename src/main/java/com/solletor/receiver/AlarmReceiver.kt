/*
 * Receives alarm broadcasts and turns each recognised action into a notification through the
 * injected PepperNotifier. onReceive first injects the notifier from the application component,
 * then switches on the intent action string. Each of the three actions maps to one notifier call,
 * and any other action is ignored.
 */
package com.solletor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solletor.R
import com.solletor.core.DigitalApplication
import timber.log.Timber
import unnamed.PendingRequestCode
import unnamed.PepperNotifier
import javax.inject.Inject

class AlarmReceiver: BroadcastReceiver() {

    @Inject internal lateinit var pepperNotificationManager: PepperNotifier

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("AlarmReceiver - onReceive")
        // Injection must run before the when block, because the lateinit notifier is unset until
        // then and any use of it would throw.
        DigitalApplication.getAppComponent(context).inject(this)

        when (intent.action) {
            "com.solletor.alarm_video_call" -> {
                Timber.d("AlarmReceiver - received ALARM_VIDEO_CALL")
                pepperNotificationManager.showVideoCallNotification()
            }
            "com.solletor.alarm_fedex_delivery" -> {
                Timber.d("AlarmReceiver - received ALARM_DELIVERY")
                // Requires the intent to carry an extras bundle; when the address key is absent,
                // no notification is shown.
                if (intent.extras!!.containsKey("fedex_delivery_address")) {
                    val address = intent.getStringExtra("fedex_delivery_address")!!
                    pepperNotificationManager.showFedexDeliveryNotification(address)
                }
            }
            "com.solletor.alarm_not_complete_scanning" -> {
                Timber.d("AlarmReceiver - received ALARM_NOT_COMPLETE_SCANNING")
                pepperNotificationManager.showTypedNotification(
                        PendingRequestCode.NOT_COMPLETE_SCANNING,
                        R.string.notification_not_completed_scanning
                )
            }
        }
    }

    companion object {}
}
