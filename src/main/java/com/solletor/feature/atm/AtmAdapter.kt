/*
 * Shows a list of ATMs in a RecyclerView, each row giving address and city, and reports a tapped
 * row to a click listener. setItems swaps the list and lets DiffUtil work out the row changes,
 * matching rows by class and atmNumber and redrawing a matched row when data-class equality fails.
 * A click goes from the row's container through the holder's stored Atmdata to the listener held
 * weakly in the companion object.
 */
package com.solletor.feature.atm

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference
import android.support.v7.util.DiffUtil

class AtmAdapter(private val listener: AtmAdapter.OnAtmClickListener) : RecyclerView.Adapter<AtmAdapter.ATMViewHolder>() {

    /**
     * Replaced wholesale by setItems and never changed in place, so the previous list is still
     * intact to diff against the new one.
     */
    private var items = emptyList<Atmdata>()

    init {
        // The reference lives in the companion, so every adapter instance shares it and the most
        // recently constructed adapter's listener receives clicks from all of them.
        listenerRef = WeakReference(listener)
    }

    override fun getItemCount() = items.size

    fun setItems(newItems: List<Atmdata>) {
        val oldItems = items
        items = newItems
        DiffUtil.calculateDiff(DiffCallback(oldItems, items)).dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ATMViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ATMViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.atm_row, parent, false)
        return ATMViewHolder(itemView)
    }

    inner class ATMViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var atm: Atmdata? = null

        @BindView(R.id.atm_location)
        @JvmField
        var address: PepperTextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(atm: Atmdata) {
            this.atm = atm
            address?.text = atm.address + ", " + atm.city
        }

        @OnClick(R.id.atm_data_container)
        fun onClickItem() {
            // Does nothing if the row is tapped before bind has stored an item, or once the
            // listener has been garbage collected.
            this.atm?.let { selected ->
                listenerRef?.get()?.onAtmClick(selected)
            }
        }
    }

    interface OnAtmClickListener {
        fun onAtmClick(atm: Atmdata)
    }

    companion object {
        private var listenerRef: WeakReference<OnAtmClickListener>? = null
    }

    private class DiffCallback constructor(private val oldItems: List<Atmdata>, private val newItems: List<Atmdata>) : DiffUtil.Callback() {

        override fun getNewListSize() = newItems.size

        override fun getOldListSize() = oldItems.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].equals(newItems[newItemPosition])
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return old.javaClass == newItem.javaClass && old.atmNumber == newItem.atmNumber
        }
    }
}
