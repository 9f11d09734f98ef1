/*
 * Loads the user's push topic settings when a view attaches, and collects the user's toggles in a
 * map that is sent to the server in one update when the view detaches. If the view reports
 * notifications disabled, loading queues every PushTopic as off instead of showing per-topic
 * switches, and toggling opens the permission screen. A two-step confirmation for EMAIL or SMS
 * keeps the chosen topic in pendingTopic until confirmPendingToggle turns it off. Analytics events
 * are tracked for the explanation link and the marketing popup answers.
 */
package com.solletor.fragment.profileAndSettings

import com.solletor.analytics.PushSettingsEvent
import com.solletor.analytics.PushSettingsEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.fragment.profileAndSettings.PushSettingsFragment.PushTopic
import com.solletor.network.endpoint.NotificationEndpoint
import com.solletor.network.endpoint.PushSettingsItem
import com.solletor.screen.NotificationsPermissionScreen
import com.solletor.screen.contactUs.ContactUsScreen
import javax.inject.Inject
import timber.log.Timber
import rx.functions.Action1
import unnamed.ScreenNavigator
import unnamed.AnalyticsManager
import rx.subscriptions.CompositeSubscription
import rx.android.schedulers.AndroidSchedulers
import unnamed.exhaustive

class NotificationSettingsPresenter @Inject
constructor(private val notificationEndpoint: NotificationEndpoint,
            private val navigator: ScreenNavigator,
            stringsMapper: ResourceStrings,
            private val analytics: AnalyticsManager) :
        BasePresenter<ProfileAndSettingsView>() {


    // Holds only the settings load so detachView can drop it; the update sent on detach is not
    // added here.
    private val subscriptions = CompositeSubscription()
    // pending topic changes, sent to the server when the view detaches
    private val pushSettings = mutableMapOf<String, Boolean>()
    // Topic picked by onEmailSelected or onSmsSelected and awaiting confirmation; reset to null
    // after every confirm.
    private var pendingTopic: PushTopic? = null

    override fun attachView(mvpView: ProfileAndSettingsView) {
        super.attachView(mvpView)
        subscriptions.add(notificationEndpoint.getPushSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Compared with == false, so a missing view (null) takes the else branch, the
                    // same as enabled.
                    if (view?.areNotificationsEnabled() == false) {
                        view?.dismissDialog()
                        // Queues off for every topic, keyed by each topic's toString(), so the
                        // detach update turns all four off on the server.
                        PushTopic.values().forEach {
                            pushSettings.put(it.toString(), false)
                        }
                    } else {
                        for (item in it) {
                            view?.setNotificationEnabled(item.topic, item.enabled)
                        }
                    }
                    view?.showLoading()
                    view?.showEmptyState()
                }, {
                    Timber.e(it, "failed loading push settings")
                    view?.showError(it)
                }))
    }

    override fun detachView() {
        // Drops the load subscription first, so its callback cannot reach the view being detached.
        subscriptions.clear()
        if (pushSettings.isNotEmpty()) {
            // Sends a copy because the map is cleared right after; the result is ignored apart
            // from logging errors.
            notificationEndpoint.updatePushSettings(pushSettings.toMutableMap())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(IgnoreVoidCallback, LogErrorCallback)
            pushSettings.clear()
        }
        super.detachView()
    }

    fun togglePushSetting(pushSettingsItem: PushSettingsItem) {
        val topic = pushSettingsItem.topic
        // When the view reports notifications disabled, the switch is forced back to off and the
        // permission screen opens; nothing is queued.
        if (view?.areNotificationsEnabled() == false) {
            view?.setNotificationEnabled(topic, false)
            navigator.pushScreen(NotificationsPermissionScreen())
        } else {
            // toggling a topic that already has a pending change cancels that change
            if (pushSettings[topic] != null) {
                // Example: toggling email on queues email→true; toggling it again before detach
                // removes the entry, so nothing is sent for email.
                pushSettings.remove(topic)
            } else {
                pushSettings.put(topic, pushSettingsItem.enabled)
            }
        }
    }

    fun onEmailSelected() {
        pendingTopic = PushTopic.EMAIL
        view?.showContent()
    }

    fun onSmsSelected() {
        pendingTopic = PushTopic.SMS
        view?.showContent()
    }

    fun onWhatMeansClicked() {
        analytics.track(PushSettingsEventFactory.create(PushSettingsEvent.AnalyticsName.NOTIFIC_STG_WHAT_MEANS_USR_CLICK))
        view?.hideLoading()
    }

    fun onContactUsClicked() {
        navigator.pushScreen(ContactUsScreen("PUSH_SETTINGS"))
    }

    fun onKeepOnClicked() {
        analytics.track(PushSettingsEventFactory.create(PushSettingsEvent.AnalyticsName.NOTIFIC_ALLOW_MRKTING_POPUP_NO_KEEP_ON))
    }

    fun confirmPendingToggle() {
        analytics.track(PushSettingsEventFactory.create(PushSettingsEvent.AnalyticsName.NOTIFIC_ALLOW_MRKTING_POPUP_YES_TURN_OFF))
        // EMAIL and SMS queue an off change through togglePushSetting, which cancels instead if
        // that topic already has a pending change; OTHER, CHAT and null do nothing.
        when (pendingTopic) {
            PushTopic.EMAIL -> {
                togglePushSetting(PushSettingsItem(PushTopic.EMAIL.toString(), false))
                view?.showProgress()
            }
            PushTopic.SMS -> {
                togglePushSetting(PushSettingsItem(PushTopic.SMS.toString(), false))
                view?.hideContent()
            }
            PushTopic.OTHER, PushTopic.CHAT -> Unit
            null -> Unit
        }.exhaustive
        pendingTopic = null
    }

    // Success callback for the detach update, which has nothing to handle.
    private object IgnoreVoidCallback : Action1<Void> {
        override fun call(aVoid: Void?) {

        }
    }

    // Logs failures of the detach update; nothing is retried or shown to the view.
    private object LogErrorCallback : Action1<Throwable> {
        override fun call(throwable: Throwable?) {
            Timber.e(throwable, "failed updating settings")
        }
    }
}
