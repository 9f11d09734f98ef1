/*
 * Summarizes overdraft state: loan eligibility, future payment sums as doubles, and delayed loan
 * payments.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

/**
 * The date field stays an unparsed string.
 */
@Keep
data class OverdraftDetailsResponse(
    val canTakeLoan: Boolean,
    val futureLoanPayment: Double,
    val futureCreditPayment: Double,
    val futureTotalPayments: Double,
    val overdraftTotal: Double,
    val caOverdraft: CaOverdraft,
    val delayLoanPayments: List<DelayLoanPayment>,
    val date: String,
    val canIncreaseOsh: Boolean
)
