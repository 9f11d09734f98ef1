/*
 * Bundles a SingleLoanEligibility with ten non-null strings: ids, dates, amounts, interest values
 * and the loan name. All of them are kept as text, not numbers.
 */
package com.solletor.model.arguments

import com.solletor.fragment.loans.SingleLoanEligibility
import unnamed.Arguments

class NewLoanSummaryArguments(
    val loanEligibility: SingleLoanEligibility,
    val loanId:String,
    val approvementId:String,
    val startDate:String,
    val endDate:String,
    val requestAmount: String,
    val nextChargeDate: String,
    val monthlyAmount: String,
    val interestRate: String,
    val interestAmount: String,
    val loanName:String
) : Arguments()
