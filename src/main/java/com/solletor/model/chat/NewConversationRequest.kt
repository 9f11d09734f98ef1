/*
 * Pairs a message text with a subject; @Keep shields it from code shrinking.
 */
package com.solletor.model.chat

import android.support.annotation.Keep

@Keep
data class NewConversationRequest(val message: String, val subject: String)
