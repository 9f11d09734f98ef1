/*
 * Screen that hands the selected phone contacts to ContactsSummaryArguments, and whose create()
 * returns a new ContactsSummaryFragment.
 */
package com.solletor.screen

import com.solletor.feature.referral.ContactsSummaryFragment
import com.solletor.feature.referral.PhoneContactMetaData
import com.solletor.model.arguments.ContactsSummaryArguments
import unnamed.Screen

class ContactsSummaryScreen(selectedContacts: List<PhoneContactMetaData>) : Screen(ContactsSummaryArguments(selectedContacts)) {
    override fun create() = ContactsSummaryFragment()
}
