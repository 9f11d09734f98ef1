/*
 * Opens the new loan summary fragment with one SingleLoanEligibility and ten strings, all passed
 * into NewLoanSummaryArguments in constructor order.
 */
package com.solletor.screen

import com.solletor.fragment.loans.NewLoanSummaryFragment
import com.solletor.fragment.loans.SingleLoanEligibility
import com.solletor.model.arguments.NewLoanSummaryArguments
import unnamed.Screen

/**
 * All ten string parameters share one type, so swapping two by position still compiles. Named
 * arguments guard against that.
 */
class NewLoanSummaryScreen(
    loanEligibility: SingleLoanEligibility, loanId: String,
    approvementId: String, startDate: String, endDate: String, requestAmount: String,
    nextChargeDate: String, monthlyAmount: String, interestRate: String, interestAmount: String, loanName: String
) : Screen(
    arguments = NewLoanSummaryArguments(
        loanEligibility, loanId, approvementId,
        startDate, endDate, requestAmount, nextChargeDate, monthlyAmount, interestRate, interestAmount, loanName
    )
) {

    override fun create() : NewLoanSummaryFragment {
        return NewLoanSummaryFragment()
    }
}
