/*
 * Screen whose MainTabArguments always name TabItem.ACCOUNT_TRANSACTIONS, and whose create()
 * returns a CheckingAccountFragment.
 */
package com.solletor.screen

import com.solletor.feature.tabs.TabItem
import com.solletor.fragment.checkingAccount.CheckingAccountFragment
import com.solletor.model.arguments.MainTabArguments
import unnamed.ArgumentsFragment
import unnamed.DeepLinkParser
import unnamed.Screen

/**
 * Both parameters are optional: by default there is no deep-link extra and the chat flag is false.
 */
class CheckingAccountScreen(
    deepLinkExtra: DeepLinkParser.DeepLinkExtra? = null,
    isChatRespond: Boolean = false) : Screen(MainTabArguments(TabItem.ACCOUNT_TRANSACTIONS, deepLinkExtra, isChatRespond)) {
    override fun create(): ArgumentsFragment = CheckingAccountFragment()
}
