/*
 * Shows ContactListItem rows in a RecyclerView and gives each holder a weak reference to the
 * selection listener, so rows can report a picked contact without the adapter keeping the listener
 * alive. setItems swaps the list and lets DiffUtil work out insertions, removals and changes. Item
 * kinds map to view types by ItemType ordinal, and onCreateViewHolder turns that ordinal back into
 * the ItemType that builds the holder.
 */
package com.solletor.feature.referral

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import android.support.v7.util.DiffUtil

class ContactsAdapter(listener: ContactsAdapter.ContactSelectionListener) :
        RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder>() {

    private var selectionListener: WeakReference<ContactsAdapter.ContactSelectionListener>? = null

    init {
        selectionListener = WeakReference(listener)
    }

    private var items: MutableList<ContactListItem> = mutableListOf()

    override fun getItemCount(): kotlin.Int {
        return items.size
    }

    override fun getItemViewType(position: kotlin.Int): kotlin.Int {
        return items[position].kind.ordinal
    }

    /**
     * Left empty because the payload overload below does all the binding, and its super call ends
     * up here.
     */
    override fun onBindViewHolder(holder: ContactsViewHolder, position: kotlin.Int) {
    }

    override fun onBindViewHolder(holder: ContactsViewHolder, position: kotlin.Int, payloads: MutableList<Any>){
        super.onBindViewHolder(holder, position, payloads)
        // Set before bind so the row's own code can call notifySelected.
        holder.selectionListener = selectionListener
        items[position].bind(holder, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): ContactsViewHolder {
        return ItemType.values()[viewType].createViewHolder(parent)
    }

    override fun onViewRecycled(holder: ContactsViewHolder) {
        holder.unbind()
    }

    fun <T : ContactListItem> setItems(result: List<T>?) {
        val oldItems = items
        // A new list object is needed because oldItems must keep the previous rows while DiffUtil
        // compares them; a null result clears the list.
        items = mutableListOf()
        if (result != null) {
            items.addAll(result)
        }
        // The diff runs synchronously on the calling thread.
        DiffUtil.calculateDiff(ContactsDiffCallback(oldItems, items))
                .dispatchUpdatesTo(this)
    }

    private class ContactsDiffCallback(
            private val oldItems: List<ContactListItem>,
            private val newItems: List<ContactListItem>) : DiffUtil.Callback() {

        override fun getNewListSize(): kotlin.Int {
            return newItems.size
        }

        override fun getOldListSize(): kotlin.Int {
            return oldItems.size
        }

        override fun areContentsTheSame(oldItemPosition: kotlin.Int, newItemPosition: kotlin.Int): kotlin.Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun areItemsTheSame(oldItemPosition: kotlin.Int, newItemPosition: kotlin.Int): kotlin.Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            // Rows match when both the concrete class and stableKey agree; TextUtils.equals also
            // treats two null keys as equal.
            return (oldItem.javaClass == newItem.javaClass
                    && TextUtils.equals(oldItem.stableKey(), newItem.stableKey()))
        }

        override fun getChangePayload(oldItemPosition: kotlin.Int, newItemPosition: kotlin.Int): Any {
            // Every changed row gets this same payload, so bind sees a non-empty payloads list for
            // content changes and an empty one for full binds.
            return "Clicked"
        }
    }

    interface ContactSelectionListener {
        fun onContactSelected(contact: PhoneContactMetaData)
    }

    abstract class ContactsViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var selectionListener: WeakReference<ContactSelectionListener>? = null

        internal fun unbind() {}

        protected fun notifySelected(contact: PhoneContactMetaData) {
            selectionListener?.get()?.onContactSelected(contact)
        }
    }
}
