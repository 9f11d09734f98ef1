/*
 * A day header row in the chat: it shows its time formatted with HEADER_DATE_FORMAT and uses that
 * same text as its id.
 */
package com.solletor.model.chat

import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import com.solletor.adapter.ChatAdapter.ChatViewHolder
import org.joda.time.DateTime

class DateChatItem(override val time: DateTime) : ChatItem(ChatItemKind.DATE) {
    private val dateStr: String = time.toString(HEADER_DATE_FORMAT)

    override val id: String
        get() = dateStr

    override fun bindViewHolder(holder: ChatViewHolder, payloads: MutableList<Any>?) {
        val dateHolder = castViewHolder(holder, ViewHolder::class.java)

        dateHolder.title!!.text = dateStr
    }

    /**
     * Headers match when their start-of-day values are equal, so 09:00 and 18:30 on one date give
     * one header; hashCode uses the same value to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != DateChatItem::class.java) return false
        other as DateChatItem
        return time.withTimeAtStartOfDay() == other.time.withTimeAtStartOfDay()
    }

    override fun hashCode(): Int {
        return this.time.withTimeAtStartOfDay().hashCode()
    }


    /**
     * title stays null until the ButterKnife binding in init sets it, and again after unbind.
     */
    class ViewHolder(itemView: View) : ChatViewHolder(itemView) {
        @JvmField
        var title: TextView? = null

        init {
            ButterKnife.bind(this, this.itemView)
        }

    }
}
