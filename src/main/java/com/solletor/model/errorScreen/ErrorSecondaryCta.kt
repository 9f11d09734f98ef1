/*
 * Holds the optional second action of an error screen; its only constant, Chat, replaces the
 * navigator's screens with a fresh list.
 */
package com.solletor.model.errorScreen

import android.support.v4.app.FragmentActivity
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.contactUs.ContactUsScreen
import unnamed.AnalyticsManager
import unnamed.Screen
import unnamed.ScreenNavigator
import java.util.ArrayList

enum class ErrorSecondaryCta {
    Chat {
        override fun onClickSecondaryCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity) {
            // MainTabsScreen is added before ContactUsScreen, and setScreens receives the screens
            // in that order.
            val screens = ArrayList<Screen>()
            screens.add(MainTabsScreen())
            screens.add(ContactUsScreen("ERROR_SCREEN"))
            navigator.setScreens(screens)
        }
    };

    abstract fun onClickSecondaryCta(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity)
}
