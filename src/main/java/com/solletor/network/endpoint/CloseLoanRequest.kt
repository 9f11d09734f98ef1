/*
 * Carries a single loan identifier, kept private with no public getter.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CloseLoanRequest(
    private val loanId: String
)
