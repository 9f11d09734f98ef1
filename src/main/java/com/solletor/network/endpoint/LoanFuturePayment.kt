/*
 * Holds one loan payment row: charge date, outstanding amount, totals, principal and interest, all
 * as strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class LoanFuturePayment(
    val chargeDate: String,
    val outstandingAmount: String,
    val totalPay: String,
    val totalCap: String,
    val totalDue: String,
    val totalTax: String,
    val principal: String,
    val interest: String
)
