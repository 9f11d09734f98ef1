package com.solletor.model.arguments

import com.solletor.fragment.loans.SingleLoanEligibility
import unnamed.BaseArguments

/**
 * Both are required; loanName is passed in, not taken from loanEligibility.
 */
class NewLoanContentArguments(val loanName: String, val loanEligibility: SingleLoanEligibility) :
    BaseArguments()
