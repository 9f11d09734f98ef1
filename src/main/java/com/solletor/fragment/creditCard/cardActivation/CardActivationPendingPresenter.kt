/*
 * Drives the screen shown while a card activation is pending, and every button branches on a
 * checkbook-pending flag. When the flag is set, the primary button opens check activation and the
 * secondary button goes home. Otherwise both buttons log an analytics event, enable store rating
 * in the dialog selector and call disableNotifications, which may update push settings before
 * returning home. The flag must be set before attachView, because the view's notify control is
 * configured from it there.
 */
package com.solletor.fragment.creditCard.cardActivation

import com.solletor.analytics.CreditCardActionEvent
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.UserSession
import com.solletor.network.endpoint.NotificationEndpoint
import com.solletor.feature.tabs.TabItem
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.checks.activate.ActivateChecksScreen
import javax.inject.Inject
import timber.log.Timber
import unnamed.ScreenNavigator
import unnamed.PepperAdvancedDialogSelector
import unnamed.AnalyticsTracker
import rx.android.schedulers.AndroidSchedulers

class CardActivationPendingPresenter @Inject constructor(
        private val dataManager: UserSession,
        private val navigator: ScreenNavigator,
        private val notificationEndpoint: NotificationEndpoint,
        private val dialogManager: PepperAdvancedDialogSelector,
        private val analytics: AnalyticsTracker)
    : BasePresenter<CardActivationView>() {

    /**
     * Defaults to false, so without a call to setCheckbookPending the notification branch is used.
     */
    private var checkbookPending = false

    fun setCheckbookPending(checkbookPending: Boolean) {
        this.checkbookPending = checkbookPending
    }

    override fun attachView(mvpView: CardActivationView) {
        super.attachView(mvpView)
        view?.setupViews()
        // The flag is read once at attach, so changing it later does not update the view until the
        // view is attached again.
        view?.setNotifyEnabled(checkbookPending)
    }

    fun onNotifyMeClicked() {
        if (checkbookPending) {
            navigator.pushScreen(ActivateChecksScreen())
            analytics.logEvent(CreditCardActionEventFactory.create(
                    CreditCardActionEvent.AnalyticsName.ACTIVATE_CHECKBOOK_CC_PENDING_CLICK))
        } else if (!checkbookPending) {
            analytics.logEvent(CreditCardActionEventFactory.create(
                    CreditCardActionEvent.AnalyticsName.ACTIVATE_CARD_PENDING_USER_ASK_NOTIFY_ME))
            dialogManager.setStoreRatingEnabled(true)
            // True here and false in onNotNowClicked become the value sent for the activate_card
            // push setting.
            disableNotifications(true)
        }
    }

    fun onNotNowClicked() {
        if (checkbookPending) {
            navigateHome()
        } else if (!checkbookPending) {
            analytics.logEvent(CreditCardActionEventFactory.create(
                    CreditCardActionEvent.AnalyticsName.ACTIVATE_CARD_PENDING_USER_ASK_NOT_NTIFY))
            dialogManager.setStoreRatingEnabled(true)
            disableNotifications(false)
        }
    }

    fun navigateHome() {
        // Sync is scheduled first, then the screen list is set to only the main tabs on the HOME
        // tab.
        dataManager.scheduleSync()
        navigator.setScreens(listOf(MainTabsScreen(TabItem.HOME)))
    }

    private fun disableNotifications(activate_card: Boolean) {
        // With no view attached nothing happens, including no navigation.
        view?.run {
            // Routing: if notifications are enabled, the push settings request is sent; if they
            // are disabled and the flag is true, app settings open; if they are disabled and the
            // flag is false, the user goes straight home.
            if (areNotificationsEnabled()) {
                // The success and failure callbacks end the same way, by syncing and going home,
                // so a failed settings update does not keep the user here; both run on the main
                // thread.
                notificationEndpoint.updatePushSettings(
                        mutableMapOf(Pair("activate_card", activate_card)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    Timber.d("succeeded to disable push notification regarding credit card activation")
                                    dataManager.scheduleSync()
                                    navigator.setScreens(listOf(MainTabsScreen(TabItem.HOME)))
                                },
                                {
                                    Timber.e(it, "failed to disable push notification regarding credit card activation")
                                    dataManager.scheduleSync()
                                    navigator.setScreens(listOf(MainTabsScreen(TabItem.HOME)))
                                })
            } else if (activate_card) {
                // No navigation happens on this path, so the user stays on this screen.
                openAppSettings()
            } else {
                dataManager.scheduleSync()
                navigator.setScreens(listOf(MainTabsScreen(TabItem.HOME)))
            }
        }
    }


}
