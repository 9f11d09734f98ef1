/*
 * Request body carrying one message text; @Keep shields it from code shrinking.
 */
package com.solletor.model.chat

import android.support.annotation.Keep

@Keep
data class MessageRequest(private val message: String)
