/*
 * Request body carrying two limit amounts, both as strings, not numbers.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class UpdateCaLimitRequest(
    private val currentAccountLimitAmount: String,
    private val creditCardLimitAmount: String
)
