/*
 * Opens the operations fragment. Unlike MainTabsScreen, the tab is fixed to TabItem.OPERATIONS,
 * and the caller supplies only the optional deep link, which is null by default.
 */
package com.solletor.screen

import com.solletor.feature.tabs.TabItem
import com.solletor.fragment.operations.OperationsFragment
import com.solletor.model.arguments.MainTabArguments
import unnamed.DeepLinkParser.DeepLinkExtra
import unnamed.Screen

class OperationsScreen(deepLink: DeepLinkExtra? = null) : Screen(
    MainTabArguments(TabItem.OPERATIONS, deepLink)
) {
    override fun create(): OperationsFragment {
        return OperationsFragment()
    }
}
