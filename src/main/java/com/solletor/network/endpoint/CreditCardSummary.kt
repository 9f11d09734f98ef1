/*
 * Holds a credit card's summary: limits and charge amounts are doubles, usagePercentage is a whole
 * number, and freeCreditLimit, cycleDay and nextChargeDate stay strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CreditCardSummary(
    val name: String,
    val creditLimit: Double,
    val creditLimitUsage: Double,
    val cycleDay: String,
    val freeCreditLimit: String,
    val nextChargeAmount: Double,
    val nextChargeDate: String,
    val previousChargeAmount: Double,
    val usagePercentage: Int
)
