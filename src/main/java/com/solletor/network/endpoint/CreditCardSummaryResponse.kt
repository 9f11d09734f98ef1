/*
 * Holds a credit card's charge date and charge amount, both kept as strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CreditCardSummaryResponse(val chargeDate: String, val chargeAmount: String)
