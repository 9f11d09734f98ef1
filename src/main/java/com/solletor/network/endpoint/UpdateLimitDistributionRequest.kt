/*
 * Request body pairing the pci value with two limit amounts, all strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class UpdateLimitDistributionRequest(
    private val pci: String,
    private val currentAccountLimitAmount: String,
    private val creditCardLimitAmount: String
)
