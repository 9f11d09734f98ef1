/*
 * Opens the new loan menu fragment with an optional LoanType as predesignatedLoanType. The default
 * null is passed to NewLoanMenuArguments as it is.
 */
package com.solletor.screen

import com.solletor.fragment.loans.LoanType
import com.solletor.fragment.loans.NewLoanMenuFragment
import com.solletor.model.arguments.NewLoanMenuArguments
import unnamed.Screen

class NewLoanMenuScreen(predesignatedLoanType: LoanType? = null) : Screen(NewLoanMenuArguments(predesignatedLoanType)) {

    override fun create() : NewLoanMenuFragment {
        return NewLoanMenuFragment()
    }
}
