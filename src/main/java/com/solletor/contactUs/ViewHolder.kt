/*
 * Binds one conversation into a history row. It shows the subject or a fallback title, the last
 * message text, a relative date and an unread indicator. ButterKnife binds the views during
 * construction. The adapter must call setListenerRef after construction for taps to reach the
 * listener.
 */
package com.solletor.contactUs

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.model.chat.Conversation
import com.solletor.util.formatRelativeDate
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import unnamed.context
internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.chat_history_list_item_title)
    @JvmField
    var title: TextView? = null

    @BindView(R.id.chat_history_list_item_last_message)
    @JvmField
    var lastMessageView: TextView? = null

    @BindView(R.id.chat_history_list_item_date)
    @JvmField
    var date: TextView? = null

    @BindView(R.id.chat_history_list_item_indicator)
    @JvmField
    var indicator: View? = null

    private var listenerRef: WeakReference<ConversationClickListener>? = null
    /**
     * Set only in bind, so a tap before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var conversation: Conversation

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setListenerRef(listenerRef: WeakReference<ConversationClickListener>) {
        this.listenerRef = listenerRef
    }

    @OnClick(R.id.chat_history_list_item_content)
    internal fun onClickConversation() {
        // The click is ignored if no reference was set or the listener has been collected.
        listenerRef?.get()?.onConversationClicked(conversation)
    }

    fun bind(conversation: Conversation) {

        this.conversation = conversation

        // The fallback title is used when the subject is null.
        title?.text = conversation.subject ?: context().getString(R.string.contact_us_chat_with_banker)

        val lastMessage = conversation.lastMessage
        lastMessageView?.text = lastMessage.message
        date?.text = formatRelativeDate(itemView.context, lastMessage.getTime())
        // The indicator shows only for messages that are not from the client and are unread. A
        // client message, or a read message from anyone else, hides it.
        indicator?.visibility = if (lastMessage.isClientMessage || lastMessage.isRead) View.GONE else View.VISIBLE
    }
}
