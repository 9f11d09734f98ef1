/*
 * Screen that wraps the closure reason in AccountClosureSummaryArguments for its Screen base, and
 * whose create() returns an AccountClosureSummaryFragment.
 */
package com.solletor.screen

import com.solletor.fragment.accountClosure.AccountClosureSummaryFragment
import com.solletor.model.arguments.AccountClosureSummaryArguments
import unnamed.Screen

class AccountClosureSummaryScreen(reason: String) : Screen(AccountClosureSummaryArguments(reason)) {
    override fun create() = AccountClosureSummaryFragment()
}
