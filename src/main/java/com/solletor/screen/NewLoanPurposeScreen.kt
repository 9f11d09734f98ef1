/*
 * Opens the new loan purpose fragment. The given SingleLoanEligibility is the only value in
 * NewLoanPurposeArguments.
 */
package com.solletor.screen

import com.solletor.fragment.loans.NewLoanPurposeFragment
import com.solletor.fragment.loans.SingleLoanEligibility
import com.solletor.model.arguments.NewLoanPurposeArguments
import unnamed.Screen

class NewLoanPurposeScreen(singleLoanEligibility: SingleLoanEligibility) : Screen(
    arguments = NewLoanPurposeArguments(
        singleLoanEligibility
    )
) {

    override fun create() : NewLoanPurposeFragment {
        return NewLoanPurposeFragment()
    }
}
