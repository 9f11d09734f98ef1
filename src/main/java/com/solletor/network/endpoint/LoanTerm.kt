/*
 * Pairs a hebrewName label with its actualValue, both plain strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class LoanTerm(
    val hebrewName: String,
    val actualValue: String
)
