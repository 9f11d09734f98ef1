/*
 * A chat list entry that shows only a heading text and carries no time. The adapter binds it
 * through the nested ViewHolder, whose title field ButterKnife fills when the holder is built. Id,
 * equality and hash all come from the message text alone, so two titles with the same text count
 * as the same item.
 */
package com.solletor.model.chat

import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.solletor.adapter.ChatAdapter

import org.joda.time.DateTime

class TitleChatItem(private val message: String) : ChatItem(ChatItemKind.TITLE) {


    override fun bindViewHolder(holder: ChatAdapter.ChatViewHolder, payloads: MutableList<Any>?) {
        val viewHolder = castViewHolder(holder, ViewHolder::class.java)

        viewHolder.title?.text = message
    }

    override val time: DateTime? = null

    /**
     * The message doubles as the id, so duplicate headings share one id.
     */
    override val id: String
        get() = message

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TitleChatItem

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    class ViewHolder(itemView: View) : ChatAdapter.ChatViewHolder(itemView) {

        init {
            ButterKnife.bind(this, itemView)
        }

        @JvmField
        var title: TextView? = null
    }
}
