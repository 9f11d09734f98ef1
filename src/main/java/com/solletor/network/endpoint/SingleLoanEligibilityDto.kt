/*
 * Holds one loan eligibility result; rates and amounts stay Strings that callers must parse, while
 * institute amount, current account amount and periods may be null.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

import java.util.ArrayList

@Keep
data class SingleLoanEligibilityDto(
	val interestRate: String,
	val interestWithoutPrime: String,
	val prime: String,
	val maxLoanAmount: String,
	val minLoanAmount: String,
	val customerId: String,
	val generalInfo: String,
	val loanType: String,
	val instituteAmount: String?,
	val currentAccountAmount: String?,
	val periods: ArrayList<Int>?
)
