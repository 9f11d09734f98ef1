package com.solletor.feature.mandates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletor.R
import com.solletor.feature.mandates.MandateAdapter.MandateViewHolder

/**
 * Kinds of row in a mandate entry (the detail rows) and in the mandate list (ITEM, GAP, DIVIDER,
 * TITLE, each with its own holder). Declaration order fixes each ordinal, which MandateAdapter
 * uses as the view type.
 */
enum class MandateRowType {
    HEADER, CODE_NAME, ID, AMOUNT, EXPIRATION, TRANSACTION, ARROW,

    /**
     * Represents a normal item row in the mandate list.
     */
    ITEM {
        // Each constant pairs one layout with one holder class, and any binding that calls
        // castHolder expects that class, so change the two together.
        override fun createViewHolder(
            callback: MandateAdapter.ItemClickListener,
            parent: ViewGroup
        ): MandateViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing parent with attachToRoot false keeps the root's layout params from the XML
            // and returns the view without adding it to parent.
            val view = layoutInflater.inflate(R.layout.dd_mandate_row, parent, false)
            return MandateRowItem.ViewHolder(callback, view)
        }
    },

    /**
     * Represents a gap in the mandate list.
     */
    GAP {
        override fun createViewHolder(
            callback: MandateAdapter.ItemClickListener,
            parent: ViewGroup
        ): MandateViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.list_mandate_gap, parent, false)
            return MandateGapDelegate.ViewHolder(callback, view)
        }
    },

    /**
     * Represents a divider in the mandate list.
     */
    DIVIDER {
        // The divider and gap holders add nothing to MandateViewHolder; their rows differ only by
        // layout.
        override fun createViewHolder(
            callback: MandateAdapter.ItemClickListener,
            parent: ViewGroup
        ): MandateViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.list_mandate_divider, parent, false)
            return MandateDividerDelegate.ViewHolder(callback, view)
        }
    },

    /**
     * Represents a title in the mandate list.
     */
    TITLE {
        // A TITLE row gets a MandateItemTitle holder, so its binding must cast to that class.
        override fun createViewHolder(
            callback: MandateAdapter.ItemClickListener,
            parent: ViewGroup
        ): MandateViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.list_mandate_title, parent, false)
            return MandateItemTitle.ViewHolder(callback, view)
        }
    };

    /**
     * Creates an appropriate [MandateViewHolder] for the represented [MandateRowType]. Only the
     * mandate list's rows (ITEM, GAP, DIVIDER, TITLE) have one; the detail rows are drawn by
     * MandateDetailsAdapter.
     */
    open fun createViewHolder(
        callback: MandateAdapter.ItemClickListener,
        parent: ViewGroup
    ): MandateViewHolder = throw IllegalArgumentException("$this is not a row of the mandate list")
}
