/*
 * Pairs an opening message with a subject, both required strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class NewConversationRequest(val message: String, val subject: String)
