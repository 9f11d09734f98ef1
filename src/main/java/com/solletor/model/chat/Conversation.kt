/*
 * A chat conversation with its messages; it is locked for any status other than exactly "OPEN",
 * since the comparison is case-sensitive.
 */
package com.solletor.model.chat

import android.support.annotation.Keep

@Keep
data class Conversation(
        val conversationId: String,
        val subject: String?,
        val status: String,
        val lastMessage: ChatMessage,
        val messages: List<ChatMessage>) {

    fun isLocked(): Boolean {
        return "OPEN" != status
    }

}
