/*
 * Carries a single reason string, kept private with no public accessor.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CloseAccountRequest(
    private val reason : String
)
