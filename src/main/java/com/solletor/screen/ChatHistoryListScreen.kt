/*
 * Screen whose create() returns a new ChatHistoryListFragment, passing no arguments.
 */
package com.solletor.screen

import com.solletor.contactUs.ChatHistoryListFragment
import unnamed.Screen

class ChatHistoryListScreen : Screen() {
    override fun create() = ChatHistoryListFragment()
}
