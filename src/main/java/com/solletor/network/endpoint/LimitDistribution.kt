/*
 * Holds account and credit-card limit figures, interest rates, expiry dates and limit-change day
 * counts as one immutable value. Every field except case is a String, so callers must parse
 * numbers, dates and the can-be-changed flag themselves.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class LimitDistribution (
		val currentAccountLimit: String,
		val currentAccountLimitUse: String,
		val creditCardLimit: String,
		val creditCardLimitUse: String,
		val case: LimitChangeType,
		val availableRiskFrame: String,
		val isCreditCardLimitCanBeChanged: String,
		val maxCreditCardLimitDecreaseAmount: String,
		val maxIncreaseAmount: String,
		val riskFrame: String,
		val primeInterest: String,
		val currentAccountInterest: String,
		val maxAmountCreditCard: String,
		val maxAmountCurrentAccount: String,
		val minAmountCreditCard: String,
		val minAmountCurrentAccount: String,
		val exceedInterestCurrentAccount: String,
		val limitExpDateCreditCard: String,
		val limitExpDateCurrentAccount: String,
		val totalDaysForLimitChange: String,
		val daysLeftForLimitChange: String
)
