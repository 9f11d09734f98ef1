/*
 * Feeds a RecyclerView with chat items, where each item supplies its view type, builds its holder
 * through its ChatItemKind and binds itself. setItems copies the incoming list, diffs it against
 * the previous snapshot with ChatDiffCallback and dispatches only the resulting updates. Binding
 * goes through the payload overload of onBindViewHolder. Holders reach the click listener through
 * a WeakReference in the companion object, which every adapter instance shares and each new
 * adapter overwrites.
 */
package com.solletor.adapter

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.solletor.model.chat.ChatItem
import com.solletor.model.chat.ChatItemKind
import com.solletor.model.chat.MessageChatItem
import com.solletor.model.document.DocumentMetadata
import java.lang.ref.WeakReference

class ChatAdapter(listener: ChatActionListener) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {

    companion object {

        /**
         * Static, so a ChatViewHolder can reach it without holding its adapter. The weak reference
         * lets the listener be collected while the adapter still lives.
         */
        private var listenerRef: WeakReference<ChatActionListener>? = null
    }

    init {
        listenerRef = WeakReference(listener)
    }

    interface ChatActionListener {
        fun onFileClicked(metadata: DocumentMetadata)
        fun onLinkClicked(link: String)
    }

    private var items: MutableList<ChatItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, and onCreateViewHolder turns it back into a
        // ChatItemKind, so reordering the enum entries changes these numbers.
        return items[position].kind.ordinal
    }

    /**
     * Null leaves the list empty. A fresh ArrayList is filled, so the diff compares two separate
     * snapshots, and later changes to the argument do not reach the adapter.
     */
    fun <T : ChatItem> setItems(items: List<T>?) {
        val oldItems = this.items
        this.items = ArrayList()
        if (items != null) {
            this.items.addAll(items)
        }
        val diffResult = DiffUtil.calculateDiff(ChatDiffCallback(oldItems, this.items))
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onViewRecycled(holder: ChatViewHolder) {
        holder.unbind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val kind = ChatItemKind.values()[viewType]
        return kind.createViewHolder(parent)
    }

    /**
     * RecyclerView calls the payload overload for every bind, with an empty payload list on a full
     * bind, so all binding happens there.
     */
    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // do nothing
    }

    override fun onBindViewHolder(
        holder: ChatViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        items[position].bindViewHolder(holder, payloads)
    }

    private class ChatDiffCallback(
        private val oldItems: List<ChatItem>,
        private val newItems: List<ChatItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem == newItem || areMessagesEquivalent(oldItemPosition, newItemPosition)
        }

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // The same class and the same id mean the same item. Otherwise areMessagesEquivalent
            // can still match them: two client messages both at position 3, both reading "ok" but
            // with different ids, count as one item rather than a removal and an insertion.
            return if (oldItem.javaClass != newItem.javaClass || !TextUtils.equals(
                    oldItem.id,
                    newItem.id
                )
            ) {
                areMessagesEquivalent(
                    oldItemPosition,
                    newItemPosition
                )
            } else true
        }

        override fun getChangePayload(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Any? {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // The marker object goes into the holder's payload list only when the dots-animation
            // flag alone differs. Any other change gives null.
            return if (oldItem is MessageChatItem && newItem is MessageChatItem && oldItem.isAnimatingDots != newItem.isAnimatingDots) {
                Any()
            } else null
        }

        private fun areMessagesEquivalent(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // Both items must be at the same index in both lists, both must be client messages,
            // and their message text must be equal.
            if (newItem is MessageChatItem && oldItem is MessageChatItem && oldItemPosition == newItemPosition) {
                val newMessage = newItem.message
                val oldMessage = oldItem.message
                return newMessage.isClientMessage && oldMessage.isClientMessage && newMessage.message == oldMessage.message
            }
            return false
        }
    }

    abstract class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal fun unbind() {

        }

        /**
         * Does nothing if no adapter has been built yet or if the listener has been collected.
         */
        protected fun onClickChatLink(urlString: String) {
            val listenerRef = ChatAdapter.listenerRef
            if (listenerRef != null) {
                val listener = listenerRef.get()
                listener?.onLinkClicked(urlString)
            }
        }

        protected fun onClickFile(file: DocumentMetadata) {
            val listenerRef = ChatAdapter.listenerRef
            if (listenerRef != null) {
                val listener = listenerRef.get()
                listener?.onFileClicked(file)
            }
        }
    }
}
