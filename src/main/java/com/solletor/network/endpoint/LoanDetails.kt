/*
 * Holds one loan's amounts, dates and counts as unparsed strings, plus lists of LoanTransaction
 * and LoanFuturePayment entries; as a data class, its equality, copy and componentN functions
 * cover all properties in declared order.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class LoanDetails(
    val customerAccountBalance: String,
    val loanId: String,
    val minReturnAmount: String,
    val monthlyAmount: String,
    val totalAmountLeftToReturn: String,
    val totalAmountWithoutInterest: String,
    val startDate: String,
    val endDate: String,
    val nextChargeDate: String,
    val monthlyChargeDay: String,
    val dueDateDays: String,
    val dueDateMonths: String,
    val dueDateYears: String,
    val loanName: String,
    val paidPayments: String,
    val totalPayments: String,
    val interestRate: String,
    val interestAmount: String,
    val loanNumber: String,
    val instituteName: String,
    val transactions: List<LoanTransaction>,
    val futurePayments: List<LoanFuturePayment>,
    val accumulativeInterest: String,
    val totalInterest: String,
    val primeSpread: String,
    val prime: String,
    val interestPrime: String,
    val penaltyRate: String,
    val maxPenalty: String,
    val requestAmount: String,
    val amountSentToUniversity: String,
    val amountSentToStudent: String,
    val totalPayment: String,
    val institutePortion: String,
    val currentAccountPortion: String
)
