/*
 * Maps each row kind to the layout it inflates and the view holder class that wraps it. The
 * adapter reports a row's ordinal as its view type and turns that number back into a constant with
 * values(). The order of the constants here therefore fixes those numbers. Each holder must be the
 * class that the matching item's bindViewHolder expects.
 */
package com.solletor.fragment.operations

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletor.R
import com.solletor.fragment.operations.OperationsAdapter.Callback2

enum class ItemViewType {
    OPERATION {
        override fun createViewHolder(callback: Callback2, parent: ViewGroup): OperationsAdapter.BaseViewHolder {
            // Passing parent with attachToRoot false keeps its layout params while leaving
            // RecyclerView to attach the view.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_operation, parent, false)
            return OperationsItemOperation.OperationsViewHolderOperation(callback, view)
        }
    },
    GAP {
        override fun createViewHolder(callback: Callback2, parent: ViewGroup): OperationsAdapter.BaseViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_operation_gap, parent, false)
            return GapItem.ViewHolder(callback, view)
        }
    },
    DIVIDER {
        override fun createViewHolder(callback: Callback2, parent: ViewGroup): OperationsAdapter.BaseViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_operation_divider, parent, false)
            return DividerItem.ViewHolder(callback, view)
        }
    },
    /**
     * For example, TITLE has ordinal 3, and values()[3] returns TITLE again when the adapter
     * creates its holder.
     */
    TITLE {
        override fun createViewHolder(callback: Callback2, parent: ViewGroup): OperationsAdapter.BaseViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_operation_title, parent, false)
            return OperationsItemTitle.ViewHolder(callback, view)
        }
    };

    abstract fun createViewHolder(callback: Callback2, parent: ViewGroup): OperationsAdapter.BaseViewHolder
}
