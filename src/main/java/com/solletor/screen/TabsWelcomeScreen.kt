/*
 * Destination with no arguments whose create() returns a new TabsWelcomeFragment.
 */
package com.solletor.screen

import com.solletor.feature.tabs.TabsWelcomeFragment
import unnamed.Screen

class TabsWelcomeScreen : Screen() {
    override fun create(): TabsWelcomeFragment {
        return TabsWelcomeFragment()
    }
}
