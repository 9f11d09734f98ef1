/*
 * Feeds a RecyclerView with a mixed list of previous-transaction rows: each item's kind picks the
 * view type, the kind enum builds the matching holder, and the item binds itself into that holder.
 * setItems swaps in a new list and lets DiffUtil turn the old-to-new change into granular
 * notifications.
 */
package com.solletor.features.previoustransactions.model

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.ViewGroup
import com.solletor.model.transaction.FinancialTransaction
import android.support.v7.util.DiffUtil

class PreviousTransactionAdapter(private val listener: OnTransactionClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<PreviousTransactionItem> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal serves as the view type, and onCreateViewHolder maps it back with
        // values()[viewType], so both rely on the same constant order.
        return items[position].kind.ordinal
    }

    /**
     * RecyclerView routes binds through this overload, so all binding happens here; the payloads
     * are passed to the item untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        items[position].bindViewHolder(holder, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is done in the overload that takes payloads.
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PreviousTransactionItemType.values()[viewType].createViewHolder(parent, listener)
    }

    fun setItems(items: List<PreviousTransactionItem>) {
        val old = this.items
        this.items = items
        // The old list is kept before the swap so DiffUtil can compare it with the new one; the
        // diff runs synchronously on the calling thread, and the new list is stored without a
        // copy.
        DiffUtil.calculateDiff(DiffCallback(old, this.items)).dispatchUpdatesTo(this)
    }

    private class DiffCallback(private val oldItems: List<PreviousTransactionItem>,
                               private val newItems: List<PreviousTransactionItem>) : DiffUtil.Callback() {

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldObject = oldItems[oldItemPosition]
            val newObject = newItems[newItemPosition]

            // Relies on equals; the data class items compare all their constructor values.
            return oldObject == newObject
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldObject = oldItems[oldItemPosition]
            val newObject = newItems[newItemPosition]

            // Same class plus same identifier means the same row, so a transaction item whose
            // transactionId is unchanged keeps its row, and any other change shows up through
            // areContentsTheSame.
            return oldObject.javaClass == newObject.javaClass && TextUtils.equals(oldObject.getIdentifier(), newObject.getIdentifier())
        }

    }

    /**
     * Passed to each transaction holder when it is created and called with the transaction that
     * row currently shows.
     */
    interface OnTransactionClickListener {

        fun onTransactionClick(transaction: FinancialTransaction)

    }

}
