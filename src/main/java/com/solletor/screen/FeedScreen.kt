/*
 * Opens the feed fragment on the home tab by wrapping TabItem.HOME and an optional deep link extra
 * in main-tab arguments.
 */
package com.solletor.screen

import com.solletor.feature.tabs.TabItem
import com.solletor.fragment.feed.FeedFragment
import com.solletor.model.arguments.MainTabArguments
import unnamed.DeepLinkParser
import unnamed.Screen

/**
 * deepLinkExtra defaults to null, so the plain FeedScreen() call carries no deep link.
 */
class FeedScreen(deepLinkExtra: DeepLinkParser.DeepLinkExtra? = null)
    : Screen(MainTabArguments(TabItem.HOME, deepLinkExtra)) {
    override fun create() = FeedFragment()
}
