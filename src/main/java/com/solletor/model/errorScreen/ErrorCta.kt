/*
 * Lists the main call-to-action behaviours an error screen's button can carry. Each constant
 * overrides onClickCta with one action: a navigator call, an intent started from the activity, the
 * activity's own back handling or a dialler helper.
 */
package com.solletor.model.errorScreen

import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.MandatesMenuScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.PhoneNumberUtils
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

enum class ErrorCta {
    Feed {
        override fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity) {
            // Pushes a fresh MainTabsScreen instance, whereas MandateMenu hands the navigator a
            // class.
            navigator.pushScreen(MainTabsScreen())
        }
    },
    GoToSettings {
        override fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity) {
            // The action string is the platform's app-details settings action, and the package:
            // URI built from this app's package name picks which app's page opens.
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", activity.packageName, null))
            activity.startActivity(intent)
        }
    },
    ContactUs {
        override fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity) {
            // Tags the contact screen with GENERAL_ERROR, unlike the ERROR_SCREEN tag that the
            // secondary Chat action sends.
            navigator.pushScreen(ContactUsScreen("GENERAL_ERROR"), false)
        }
    },
    Back {
        override fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity) {
            // Uses the activity's back handling rather than the navigator.
            activity.onBackPressed()
        }
    },
    CallHelp {
        override fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity) {
            PhoneNumberUtils.dialServiceCenter(activity)
        }
    },
    MandateMenu {
        override fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity) {
            navigator.replaceScreenWithBackStack(MandatesMenuScreen::class.java)
        }
    },
    ;

    abstract fun onClickCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity)
}
