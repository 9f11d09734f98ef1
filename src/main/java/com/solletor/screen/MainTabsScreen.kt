/*
 * Opens the main tabs fragment with the starting tab and an optional deep link in
 * MainTabArguments. With no parameters it uses TabItem.HOME and a null deep link.
 */
package com.solletor.screen

import com.solletor.feature.tabs.MainTabsFragment
import com.solletor.feature.tabs.TabItem
import com.solletor.model.arguments.MainTabArguments
import unnamed.DeepLinkParser.DeepLinkExtra
import unnamed.Screen

class MainTabsScreen(
    startingTab: TabItem = TabItem.HOME,
    deepLink: DeepLinkExtra? = null
) : Screen(MainTabArguments(startingTab, deepLink)) {

    override fun create() : MainTabsFragment {
        return MainTabsFragment()
    }
}
