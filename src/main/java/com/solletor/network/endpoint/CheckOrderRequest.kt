/*
 * Pairs an account number with a cheque book count, both strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CheckOrderRequest(
        private val accountNumber: String,
        private val numberOfChequeBooks: String
)
