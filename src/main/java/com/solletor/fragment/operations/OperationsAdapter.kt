/*
 * Shows AdapterItem rows in a RecyclerView. getItemViewType reports each row's kind ordinal, and
 * onCreateViewHolder turns that ordinal back into an ItemViewType to build a holder.
 * onBindViewHolder then lets the row bind itself.
 */
package com.solletor.fragment.operations

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

class OperationsAdapter(private val callback: Callback2) : RecyclerView.Adapter<OperationsAdapter.BaseViewHolder>() {

    /**
     * Stays empty until setItems is called, so the list shows no rows at first.
     */
    private var items: List<AdapterItem> = emptyList()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        items[position].bindViewHolder(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].kind.ordinal
    }

    fun setItems(items: List<AdapterItem>) {
        this.items = items
        // Without this call RecyclerView keeps the old count and views; all rows are redrawn
        // because no finer change is reported.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ItemViewType.values()[viewType].createViewHolder(callback, parent)
    }

    interface Callback2 {
        fun onOperationClick(operationType: OperationType)
    }

    abstract class BaseViewHolder(callback: OperationsAdapter.Callback2, itemView: View) : RecyclerView.ViewHolder(itemView)
}
