/*
 * Puts a non-null loan id string into ExistingLoanArguments, and create returns a new
 * ExistingLoanFragment on each call.
 */
package com.solletor.screen

import com.solletor.fragment.loans.ExistingLoanFragment
import com.solletor.model.arguments.ExistingLoanArguments
import unnamed.ArgumentsFragment
import unnamed.Screen

class ExistingLoanScreen(loanId: String) : Screen(ExistingLoanArguments(loanId) ) {

    override fun create(): ArgumentsFragment {
        return ExistingLoanFragment()
    }
}
