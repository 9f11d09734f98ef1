/*
 * Chat row that shows a single info line with no timestamp. bindViewHolder casts the shared holder
 * to the nested ViewHolder, whose fields ButterKnife fills when it is constructed, then sets the
 * text. Equality and hash depend only on the info text.
 */
package com.solletor.model.chat

import android.support.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.ButterKnife

import com.solletor.adapter.ChatAdapter

import org.joda.time.DateTime

class InfoChatItem(private val info: String) : ChatItem(ChatItemKind.INFO) {

    override val time: DateTime?
        get() = null

    override val id: String
        get() = "InfoChatItem"

    override fun bindViewHolder(holder: ChatAdapter.ChatViewHolder, payloads: MutableList<Any>?) {
        val viewHolder = castViewHolder(holder, ViewHolder::class.java)
        if (!payloads.isNullOrEmpty()) {
            // A non-empty payload marks a partial rebind, so the text change animates inside the
            // wrapper instead of snapping.
            TransitionManager.beginDelayedTransition(viewHolder.content!!)
        }
        viewHolder.info?.text = info
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InfoChatItem

        return info == other.info
    }

    override fun hashCode(): Int {
        return info.hashCode()
    }

    class ViewHolder(itemView: View) : ChatAdapter.ChatViewHolder(itemView) {

        @JvmField
        var info: TextView? = null
        @JvmField
        var content: ViewGroup? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
