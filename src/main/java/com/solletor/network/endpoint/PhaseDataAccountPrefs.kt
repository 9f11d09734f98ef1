/*
 * Phase payload of four Float figures for account and credit terms.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class PhaseDataAccountPrefs(
    val currentAccountLimit: Float,
    val creditCardLimit: Float,
    val overdraftInterestSpread: Float,
    val prime: Float
)
