/*
 * Screen that passes the showChatAction flag to CommisionsArguments, and whose create() returns a
 * CommissionsFragment.
 */
package com.solletor.screen

import com.solletor.fragment.aboutUs.CommissionsFragment
import com.solletor.model.arguments.CommisionsArguments
import unnamed.Screen

class CommissionsScreen(showChatAction: Boolean): Screen(CommisionsArguments(showChatAction)) {
    override fun create() = CommissionsFragment()
}
