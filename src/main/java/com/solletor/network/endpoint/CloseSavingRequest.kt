/*
 * Carries a saving identifier plus the closeToday flag, both kept private.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CloseSavingRequest(
    private val savingId: String,
    private val closeToday: Boolean
)
