/*
 * Overdraft figures as doubles: a total, the amount without interest, and two interest amounts.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CaOverdraft(
        val total: Double,
        val amountWithoutInterest: Double,
        val limitUsageInterest: Double,
        val overdraftInterest: Double)
