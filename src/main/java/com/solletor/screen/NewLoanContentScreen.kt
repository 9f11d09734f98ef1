/*
 * Opens the new loan content fragment for one loan, passing its name and its SingleLoanEligibility
 * to Screen, in that order, inside NewLoanContentArguments.
 */
package com.solletor.screen

import com.solletor.fragment.loans.NewLoanContentFragment
import com.solletor.fragment.loans.SingleLoanEligibility
import com.solletor.model.arguments.NewLoanContentArguments
import unnamed.Screen

class NewLoanContentScreen(loanName: String, singleLoanEligibility: SingleLoanEligibility) : Screen(
    arguments = NewLoanContentArguments(
        loanName,
        singleLoanEligibility
    )
) {

    override fun create() : NewLoanContentFragment {
        return NewLoanContentFragment()
    }
}
