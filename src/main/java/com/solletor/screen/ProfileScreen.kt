/*
 * Opens the profile tab: MainTabArguments pairs TabItem.PROFILE with an optional deep-link extra,
 * which is null when the caller passes none.
 */
package com.solletor.screen

import com.solletor.feature.tabs.TabItem
import com.solletor.fragment.profileAndSettings.ProfileFragment
import com.solletor.model.arguments.MainTabArguments
import unnamed.DeepLinkParser
import unnamed.Screen

class ProfileScreen(
        deepLinkExtra: DeepLinkParser.DeepLinkExtra? = null
) : Screen(MainTabArguments(TabItem.PROFILE, deepLinkExtra)) {

    override fun create() = ProfileFragment()
}
