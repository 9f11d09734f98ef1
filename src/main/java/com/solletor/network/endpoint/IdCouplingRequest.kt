/*
 * Wraps a single id that may be null; the id is private.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class IdCouplingRequest(private val id: String?)
