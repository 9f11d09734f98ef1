/*
 * Carries a loan name and its SingleLoanEligibility, both non-null, as immutable Arguments.
 */
package com.solletor.model.arguments

import com.solletor.fragment.loans.SingleLoanEligibility
import unnamed.Arguments

class NewLoanContentArguments(val loanName: String, val loanEligibility: SingleLoanEligibility) :
    Arguments()
