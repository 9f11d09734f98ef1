/*
 * Feeds a RecyclerView from a list of report items, each of which picks its own view type and
 * binds itself. New lists go through DiffUtil so that only changed rows are redrawn. The listener
 * passed at construction reaches row holders through a weak reference, so holder callbacks do
 * nothing once it has been collected.
 */
package com.solletor.fragment.reports

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.solletor.model.document.DocumentMetadata
import com.solletor.model.document.DocumentTab
import java.lang.ref.WeakReference

class ReportsAdapter constructor(listener: ReportsListener) : RecyclerView.Adapter<ReportsAdapter.ReportViewHolder>() {

    /**
     * Handed to each holder as it is bound, so a holder reports to the adapter that bound it.
     */
    private var listenerRef: WeakReference<ReportsListener>? = null

    /**
     * setItems replaces this list rather than editing it, so the previous list survives to be
     * diffed.
     */
    private var items: MutableList<ReportItem> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The kind's ordinal is the view type, and onCreateViewHolder turns it back into the kind
     * through values(), so both sides read the same enum order.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].kind.ordinal
    }

    init {
        listenerRef = WeakReference(listener)

    }

    /**
     * A null list clears every row. The old list is compared with a fresh copy: old
     * [SearchItem("a")] against new [SearchItem("a"), SearchItem("b")] dispatches one insert at
     * position 1.
     */
    fun <T : ReportItem> setItems(items: List<T>?) {
        val oldItems = this.items
        this.items = mutableListOf()

        if (items != null) {
            this.items.addAll(items)
        }

        val diffResult = DiffUtil.calculateDiff(DiffCallback(oldItems, this.items))
        diffResult.dispatchUpdatesTo(this)
    }

    private class DiffCallback(private val oldItems: List<ReportItem>, private val newItems: List<ReportItem>) : DiffUtil.Callback() {

        /**
         * Identity rests on each item's equals, which for SearchItem means equal text.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val new = newItems[newItemPosition]
            return old == new
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            // Items of different classes never count as unchanged, even when their text is equal.
            if (oldItem.javaClass != newItem.javaClass) {
                return false
            }

            return TextUtils.equals(oldItem.text, newItem.text)
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }
    }

    override fun onViewRecycled(holder: ReportViewHolder) {
        holder.unbind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        return ReportItemKind.values()[viewType].createViewHolder(parent)
    }

    /**
     * The holder gets the listener reference before the item binds, so clicks during or after
     * binding reach the listener.
     */
    override fun onBindViewHolder(holder: ReportViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.listenerRef = listenerRef
        items[position].bindViewHolder(holder, payloads)
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {

    }


    abstract class ReportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set on each bind and null until then, so notify calls made before the first bind are
         * dropped.
         */
        internal var listenerRef: WeakReference<ReportsListener>? = null

        internal fun unbind() {

        }

        protected fun notifyDocumentSelected(document: DocumentMetadata) {
            listenerRef?.get()?.onDocumentSelected(document)
        }

        protected fun notifyTabSelected(documentTab: DocumentTab) {
            listenerRef?.get()?.onTabSelected(documentTab)
        }

        protected fun notifySearchCleared() {
            listenerRef?.get()?.onSearchCleared()
        }

        protected fun notifySearchTextChanged(text: String) {
            listenerRef?.get()?.onSearchTextChanged(text)
        }

        protected fun notifyReportTypeSelected(type: NewDocumentReportItem.NewDocumentType) {
            listenerRef?.get()?.onReportTypeSelected(type)
        }
    }

    interface ReportsListener {

        fun onDocumentSelected(document: DocumentMetadata)

        fun onTabSelected(tab: DocumentTab)

        fun onSearchCleared()

        fun onSearchTextChanged(text: String)

        fun onReportTypeSelected(type: NewDocumentReportItem.NewDocumentType)
    }
}
