/*
 * Passes a contact's name and initials, both nullable, its display and raw number strings and a
 * color int to invite-summary arguments; create() returns an InviteSummaryFragment.
 */
package com.solletor.screen

import com.solletor.model.arguments.JaInviteSummaryArguments
import unnamed.ArgumentsFragment
import unnamed.InviteSummaryFragment
import unnamed.Screen

class JaInviteSummaryScreen(
    name: String?,
    initials: String?,
    displayNumber: String,
    rawNumber: String,
    color: Int
) : Screen(JaInviteSummaryArguments(name, initials, displayNumber, rawNumber, color)) {
    override fun create(): ArgumentsFragment = InviteSummaryFragment()
}
