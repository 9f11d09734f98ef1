/*
 * Summarises a checking account with its identifiers, balances and credit limit figures.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

/**
 * Only workingBalance is a Double; every other amount, and the usage percentage, is held as a
 * string.
 */
@Keep
data class CheckingAccountSummary(
        val iban: String,
        val name: String,
        val bankNumber: String,
        val accountNumber: String,
        val workingBalance: Double,
        val prevMonthWorkingBalance: String,
        val lastUpdate: String,
        val currentAccountCreditLimit: String,
        val creditLimitUsage: String,
        val freeCreditLimit: String,
        val usagePercentage: String
)
