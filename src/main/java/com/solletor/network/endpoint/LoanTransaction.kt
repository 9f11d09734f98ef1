/*
 * Describes one loan transaction; isFuture is a string, not a Boolean.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class LoanTransaction(
    val transactionType: String,
    val transactionDateTime: String,
    val isFuture: String,
    val amount: String
)
