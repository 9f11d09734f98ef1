/*
 * Wraps one non-null SingleLoanEligibility as immutable Arguments.
 */
package com.solletor.model.arguments

import com.solletor.fragment.loans.SingleLoanEligibility
import unnamed.Arguments

class NewLoanPurposeArguments(
    val loanEligibility: SingleLoanEligibility,
) : Arguments()
