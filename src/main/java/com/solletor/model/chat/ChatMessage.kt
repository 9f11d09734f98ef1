/*
 * One chat message, with its time kept as a string of epoch milliseconds.
 */
package com.solletor.model.chat

import com.telreto.common.util.NumberUtils
import org.joda.time.DateTime
import java.util.Date

data class ChatMessage(
        val message: String,
        val timestamp: String,
        val messageId: String,
        val messageType: String,
        val isClientMessage: Boolean,
        val isRead: Boolean,
        val isSent: Boolean,
        val profile: SupportProfile?) {


    /**
     * Builds a read, sent TEXT message; date 1000 and message "hi" give timestamp "1000" and
     * messageId "hi-1000".
     */
    constructor(message: String, isClientMessage: Boolean, date: Long = Date().time) : this(
            message,
            String.format("%s", date),
            String.format("%s-%s", message, String.format("%s", date)),
            "TEXT",
            isClientMessage,
            true,
            true,
            null
    )

    /**
     * Passes 0 as the fallback to NumberUtils.toLong, so a timestamp that does not parse maps to
     * the epoch.
     */
    fun getTime(): DateTime {
        return DateTime(NumberUtils.toLong(timestamp, 0L))
    }
}
