/*
 * Limit figures with rates, prime values, dates and an error, all held as strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

/**
 * As a data class, equality compares all nine string fields.
 */
@Keep
data class LimitDetails(
        val amount: String,
        val date: String,
        val error: String,
        val expirationDate: String,
        val interest: String,
        val interestPrime: String,
        val penaltyRate: String,
        val prime: String,
        val primeSpread: String
)
