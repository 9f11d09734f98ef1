/*
 * Shows a list of MandateRowDelegate rows in a RecyclerView. Each row's kind ordinal is its view
 * type, which onCreateViewHolder maps back through MandateRowType to build a holder carrying the
 * click listener. The delegate at that position then binds the holder.
 */
package com.solletor.feature.mandates

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.solletor.network.endpoint.MandateItem

class MandateAdapter(private val listener: ItemClickListener) : RecyclerView.Adapter<MandateAdapter.MandateViewHolder>() {
    private var items: List<MandateRowDelegate> = emptyList()

    /**
     * Replaces the whole list and redraws every row, without computing a diff.
     */
    fun setItems(items: List<MandateRowDelegate>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MandateViewHolder {
        // The view type is an ordinal of the item's kind used as an index into
        // MandateRowType.values().
        return MandateRowType.values()[viewType].createViewHolder(listener, parent)
    }

    override fun onBindViewHolder(holder: MandateViewHolder, position: Int) {
        items[position].bind(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].kind.ordinal
    }

    interface ItemClickListener {

        fun onItemClick(item: MandateItem)
    }

    /**
     * Each holder keeps the shared listener so bound rows can report clicks.
     */
    abstract class MandateViewHolder(val callback: ItemClickListener, itemView: View) : RecyclerView.ViewHolder(itemView)
}
