/*
 * Maps each back-button behaviour of an error screen to a constant whose onClickBack override
 * drives the navigator, so a caller picks one constant and invokes it.
 */
package com.solletor.model.errorScreen

import android.support.v4.app.FragmentActivity
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.MandatesMenuScreen
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

enum class ErrorBack {
    MAIN_TABS_SCREEN {
        override fun onClickBack(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity) {
            navigator.replaceScreen(MainTabsScreen::class.java)
        }
    },
    MandateMenu {
        override fun onClickBack(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity) {
            navigator.replaceScreenWithBackStack(MandatesMenuScreen::class.java)
        }
    },;

    /**
     * Abstract, so any new constant must supply its own handler or the enum will not compile.
     */
    abstract fun onClickBack(navigator: ScreenNavigator, analytics: AnalyticsManager, activity: FragmentActivity)
}
