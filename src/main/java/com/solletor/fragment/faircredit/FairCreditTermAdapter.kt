/*
 * RecyclerView adapter for a list of FairCreditTermAdapterItem rows in which each item chooses its
 * own view type and binds itself. getItemViewType hands back the item's kind ordinal,
 * onCreateViewHolder turns that number back into a FairCreditViewType to build the holder, and
 * onBindViewHolder lets the item fill it. The constructor callback is given to every holder
 * created.
 */
package com.solletor.fragment.faircredit

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.solletor.fragment.faircredit.FairCreditTermAdapter.FairCreditTermViewHolder

class FairCreditTermAdapter(private val callback: Callback2) : RecyclerView.Adapter<FairCreditTermViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private var items: List<FairCreditTermAdapterItem> = listOf()

    /**
     * callback is a plain constructor parameter, not a property, so a subclass must keep it itself
     * to use it.
     */
    abstract class FairCreditTermViewHolder(
        callback: Callback2,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    interface Callback2 {
        fun onEvent(item: FairCreditTermItem)
    }

    override fun onBindViewHolder(holder: FairCreditTermViewHolder, position: Int) {
        items[position].bindViewHolder(holder)
    }

    override fun getItemCount() = items.size

    // The item's kind ordinal serves as view type and is resolved back in onCreateViewHolder
    override fun getItemViewType(position: Int): Int {
        return items[position].kind.ordinal
    }

    /**
     * Replaces the whole list and redraws every row; no diffing is done.
     */
    fun setItems(items: List<FairCreditTermAdapterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FairCreditTermViewHolder {
        // Indexing values() with the ordinal from getItemViewType gets back the same kind, e.g.
        // GAP has ordinal 2 and maps back to GAP.
        return FairCreditViewType.values()[viewType].createViewHolder(callback, parent)
    }
}
