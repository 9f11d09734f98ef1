/*
 * Maps each row kind of the mandate details list to the layout it inflates and the view holder
 * that wraps that layout. The adapter reports a kind's ordinal as the view type, looks the
 * constant up again by that ordinal, and calls createViewHolder with the parent RecyclerView and
 * the shared callback. Each constant inflates with attachToRoot false, because RecyclerView
 * attaches row views itself, then passes the callback to its holder.
 */
package com.solletor.feature.mandates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletor.R
import com.solletor.feature.mandates.MandateDetailsAdapter.MandateDetailsCallback
import com.solletor.feature.mandates.MandateDetailsAdapter.MandateDetailsViewHolder

enum class MandateDetailsViewType {

    /**
     * Constant order fixes the ordinals. The adapter both writes and reads them, so they only need
     * to agree within one build.
     */
    HEADER {
        override fun createViewHolder(callback: MandateDetailsCallback, parent: ViewGroup):
                MandateDetailsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mandate_header, parent, false)
            return MandateDetailsItemHeader.MandateDetailsHeaderViewHolder(callback, view)
        }
    },

    /**
     * GAP and DIVIDER inflate the item_operation_ layouts rather than mandate-specific ones.
     */
    GAP {
        override fun createViewHolder(callback: MandateDetailsCallback, parent: ViewGroup):
                MandateDetailsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_operation_gap, parent, false)
            return GapItem.GapViewHolder(callback, view)
        }
    },

    TWO_TEXT {
        override fun createViewHolder(callback: MandateDetailsCallback, parent: ViewGroup):
                MandateDetailsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mandate_two_text, parent, false)
            return MandateDetailsItemTwoText.MandateDetailsTwoTextViewHolder(callback, view)
        }
    },

    PAYMENT {
        override fun createViewHolder(callback: MandateDetailsCallback, parent: ViewGroup):
                MandateDetailsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mandate_payment, parent, false)
            return MandateDetailsItemPayment.MandateDetailsPaymentViewHolder(callback, view)
        }
    },

    EXPAND_COLLAPSE {
        override fun createViewHolder(callback: MandateDetailsCallback, parent: ViewGroup):
                MandateDetailsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mandate_expand_collapse, parent, false)
            return MandateDetailsItemExpandCollapse.MandateDetailsExpandCollapseViewHolder(callback, view)
        }
    },

    DIVIDER {
        override fun createViewHolder(callback: MandateDetailsCallback, parent: ViewGroup):
                MandateDetailsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_operation_divider, parent, false)
            return DividerItem.DividerViewHolder(callback, view)
        }
    },

    TITLE {
        override fun createViewHolder(callback: MandateDetailsAdapter.MandateDetailsCallback, parent: ViewGroup):
                MandateDetailsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mandate_title, parent, false)
            return MandateDetailsItemTitle.ViewHolder(callback, view)
        }
    };

    /**
     * Every constant must supply this method. It gets the parent so inflation can use the parent's
     * context and layout params.
     */
    abstract fun createViewHolder(callback: MandateDetailsCallback, parent: ViewGroup): MandateDetailsViewHolder

}
