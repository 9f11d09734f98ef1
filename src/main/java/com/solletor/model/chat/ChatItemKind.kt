package com.solletor.model.chat

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.adapter.ChatAdapter.ChatViewHolder

/**
 * The kind of a chat row. Its ordinal is the adapter's view type, and each kind inflates its own
 * row layout into the holder of its item class.
 */
enum class ChatItemKind(@LayoutRes private val layoutRes: Int, private val holderFactory: (View) -> ChatViewHolder) {
    MESSAGE(R.layout.chat_item_message, { MessageChatItem.ViewHolder(it) }),
    TITLE(R.layout.chat_item_title, { TitleChatItem.ViewHolder(it) }),
    DATE(R.layout.chat_item_date, { DateChatItem.ViewHolder(it) }),
    FILE(R.layout.chat_item_file, { FileChatItem.ViewHolder(it) }),
    INFO(R.layout.chat_item_info, { InfoChatItem.ViewHolder(it) });

    fun createViewHolder(parent: ViewGroup): ChatViewHolder =
            holderFactory(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
}
