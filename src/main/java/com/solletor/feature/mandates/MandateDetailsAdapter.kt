/*
 * RecyclerView adapter for mandate details that hands each row's work to a MandateModel item. The
 * item's kind picks the view type, MandateDetailsViewType builds the holder for it, and the item
 * binds itself into that holder. setItems swaps in a new list and lets DiffUtil compute and
 * dispatch the changes. The one callback given at construction reaches every holder.
 */
package com.solletor.feature.mandates

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.solletor.network.endpoint.MandatePaymentItem

class MandateDetailsAdapter(
    private var callback: MandateDetailsCallback
) : RecyclerView.Adapter<MandateDetailsAdapter.MandateDetailsViewHolder>() {

    private var items: MutableList<MandateModel> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the kind's ordinal, which onCreateViewHolder maps back to the enum
        // constant, so both sides must use the same enum.
        return items[position].kind.ordinal
    }

    override fun onBindViewHolder(holder: MandateDetailsViewHolder, position: Int) {
        items[position].bind(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MandateDetailsViewHolder {
        return MandateDetailsViewType.values()[viewType].createViewHolder(callback, parent)
    }

    fun setItems(items: List<MandateModel>) {
        // The old list stays its own object and the new one is a fresh copy. This way the diff
        // compares two separate lists, and later changes to the caller's list do not reach the
        // adapter.
        val oldItems = this.items
        this.items = mutableListOf<MandateModel>().apply {
            addAll(items)
        }
        val diffResult = DiffUtil.calculateDiff(DiffCallback(oldItems, this.items))
        diffResult.dispatchUpdatesTo(this)
    }

    abstract class MandateDetailsViewHolder(
        val callback: MandateDetailsCallback,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    interface MandateDetailsCallback {
        fun onPaymentClick(detailsType: MandateRowType, payment: MandatePaymentItem?)
        /**
         * Detail rows reuse onPaymentClick with a null payment, so an implementer handles both
         * kinds of click in one method.
         */
        fun onDetailsClick(detailsType: MandateRowType) = onPaymentClick(
            detailsType,
            null
        )
    }

    private class DiffCallback(private val oldItems: MutableList<MandateModel>,
                               private val newItems: MutableList<MandateModel>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are the same item when they are equal by ==. They have the same content when
            // their class and describe() text match; for example, any two DividerItem rows match
            // because both describe as MandateDetailsItemDivider.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].javaClass == newItems[newItemPosition].javaClass
                    && oldItems[oldItemPosition].describe() == newItems[newItemPosition].describe()
        }
    }

}
