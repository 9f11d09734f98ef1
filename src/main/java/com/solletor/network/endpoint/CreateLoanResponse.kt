/*
 * Carries the details of a created loan, each one as a plain string, so dates and amounts must be
 * parsed before any arithmetic.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CreateLoanResponse(
    val loanId: String,
    val loanName: String,
    val currency: String,
    val approvmentId: String,
    val startDate: String,
    val endDate: String,
    val amount: String,
    val nextChargeDate: String,
    val monthlyChargeDay: String,
    val monthlyAmount: String,
    val interestRate: String,
    val interestAmount: String
) {
}
