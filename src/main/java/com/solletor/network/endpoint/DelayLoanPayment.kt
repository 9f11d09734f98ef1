/*
 * Groups three Double amounts: total, amount without interest, and interest.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class DelayLoanPayment(val total: Double, val amountWithoutInterest: Double, val interest: Double)
