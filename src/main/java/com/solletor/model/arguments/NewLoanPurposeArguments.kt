package com.solletor.model.arguments

import com.solletor.fragment.loans.SingleLoanEligibility
import unnamed.BaseArguments

/**
 * The only value is a required, non-null SingleLoanEligibility.
 */
class NewLoanPurposeArguments(
    val loanEligibility: SingleLoanEligibility,
) : BaseArguments()
