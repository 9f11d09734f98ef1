/*
 * Asks for the penalty on a saving, with the amount sent as a string.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CalculatePenaltyRequest(val savingId: String, val amount: String)
