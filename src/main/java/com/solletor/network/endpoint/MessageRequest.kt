/*
 * Wraps one message string in a kept, immutable data class.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class MessageRequest(private val message: String)
