/*
 * Compares two nullable conversation lists for DiffUtil and treats null as an empty list. Rows
 * match by conversationId, and matched rows count as unchanged only when their conversations are
 * equal.
 */
package com.solletor.contactUs

import com.solletor.model.chat.Conversation
import android.support.v7.util.DiffUtil

internal class ConversationDiffCallback(
    private val oldItems: List<Conversation>?,
    private val newItems: List<Conversation>?) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems?.size ?: 0

    override fun getNewListSize(): Int = newItems?.size ?: 0

    override fun areContentsTheSame(position: Int, newPosition: Int): Boolean {
        return oldItems?.get(position) == newItems?.get(newPosition)
    }

    override fun areItemsTheSame(position: Int, newPosition: Int): Boolean {
        // Two conversations whose ids are both null count as the same item.
        val oldId = oldItems?.get(position)?.conversationId
        val newId = newItems?.get(newPosition)?.conversationId
        return oldId == newId
    }
}
