/*
 * Defines what the back action on a success screen does, with one onClickBack override per
 * constant. MAIN_TABS_SCREEN swaps the current screen for MainTabsScreen. CONTACT_INVITE records a
 * referral analytics event and then closes the whole activity. Neither constant uses qx or
 * dialogManager.
 */
package com.solletor.model.successScreen

import android.support.v4.app.FragmentActivity
import com.solletor.analytics.ReferralEvent
import com.solletor.analytics.ReferralEventFactory
import com.solletor.screen.MainTabsScreen
import unnamed.ScreenNavigator
import unnamed.PepperAdvancedDialogSelector
import unnamed.AnalyticsManager
import unnamed.Arguments

enum class SuccessBack {

    MAIN_TABS_SCREEN {
        override fun onClickBack(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity, qx: Arguments?, dialogManager: PepperAdvancedDialogSelector) =
                navigator.replaceScreen(MainTabsScreen::class.java)
    },
    CONTACT_INVITE {
        override fun onClickBack(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity, qx: Arguments?, dialogManager: PepperAdvancedDialogSelector) {
            // Sends the same REFERRAL_SUCCESS_INVITE_LINK event as the CONTACT_INVITE main button
            // in SuccessCta.
            analytics.track(ReferralEventFactory.create(ReferralEvent.AnalyticsName.REFERRAL_SUCCESS_INVITE_LINK))
            activity.finish()
        }
    };

    abstract fun onClickBack(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity, qx: Arguments?, dialogManager: PepperAdvancedDialogSelector)
}
