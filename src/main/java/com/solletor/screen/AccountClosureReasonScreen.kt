/*
 * Screen whose create() returns a new AccountClosureReasonFragment, without arguments.
 */
package com.solletor.screen

import com.solletor.fragment.accountClosure.AccountClosureReasonFragment
import unnamed.Screen

class AccountClosureReasonScreen : Screen() {
    override fun create() = AccountClosureReasonFragment()
}
