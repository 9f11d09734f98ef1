/*
 * Screen whose create() returns a new ContactsAccessRequestFragment, with no arguments.
 */
package com.solletor.screen

import com.solletor.feature.referral.ContactsAccessRequestFragment
import unnamed.Screen

class ContactsAccessRequestScreen : Screen() {
    override fun create() = ContactsAccessRequestFragment()
}
