/*
 * Carries a single service string, kept private with no public accessor.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class CreateDNISRequest(
    private val service: String
)
