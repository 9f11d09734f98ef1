/*
 * Shows the conversation history list in a RecyclerView. setItems diffs the old list against the
 * new one with ConversationDiffCallback and dispatches only the changed rows. Every ViewHolder it
 * creates shares one weak reference to the click listener.
 */
package com.solletor.contactUs

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletor.R
import com.solletor.model.chat.Conversation
import java.lang.ref.WeakReference
import android.support.v7.util.DiffUtil

internal class ConversationAdapter(callback: ConversationClickListener) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The adapter does not keep the listener alive. Once the listener is collected, clicks on rows
     * are silently dropped.
     */
    private val listenerRef = WeakReference<ConversationClickListener>(callback)

    private var conversations: List<Conversation>? = null

    /**
     * RecyclerView only binds when getItemCount is above zero, which requires the list to be
     * non-null.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(conversations!![position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_history_list_item, parent, false)
        return ViewHolder(view).apply { setListenerRef(listenerRef) }
    }

    override fun getItemCount() = conversations?.size ?: 0

    fun setItems(items: List<Conversation>?) {
        val result = DiffUtil.calculateDiff(ConversationDiffCallback(conversations, items))
        // The diff is computed against the old list first. The list is swapped before dispatching,
        // so rows that rebind read the new items.
        conversations = items
        result.dispatchUpdatesTo(this)
    }
}
