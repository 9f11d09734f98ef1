/*
 * Maps each row kind to its layout and holder class. Each constant inflates its own layout against
 * the RecyclerView parent and wraps the view in the matching holder, passing the adapter's
 * callback along. The adapter uses a constant's ordinal as the view type and indexes values() with
 * it, so both directions read the same constant order.
 */
package com.solletor.fragment.faircredit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solletor.R
import com.solletor.fragment.faircredit.FairCreditTermAdapter.FairCreditTermViewHolder

/**
 * Every constant has to override the abstract createViewHolder, so a new kind does not compile
 * until it supplies a layout and a holder.
 */
enum class FairCreditViewType {

    TWO_TEXT {
        override fun createViewHolder(
            callback: FairCreditTermAdapter.Callback2,
            parent: ViewGroup
        ): FairCreditTermViewHolder {
            // attachToRoot is false: the parent supplies layout params, but the RecyclerView
            // attaches the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fair_credit_two_text, parent, false)
            return FairCreditTermItemTwoText.FairCreditTermViewHolderTwoText(callback, view)
        }
    },
    TWO_TEXT_LINK {
        override fun createViewHolder(
            callback: FairCreditTermAdapter.Callback2,
            parent: ViewGroup
        ): FairCreditTermViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fair_credit_two_text_link, parent, false)
            return FairCreditTermItemTwoTextLink.FairCreditTermViewHolderTwoTextLink(
                callback,
                view
            )
        }
    },
    GAP {
        override fun createViewHolder(
            callback: FairCreditTermAdapter.Callback2,
            parent: ViewGroup
        ): FairCreditTermViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fair_credit_gap, parent, false)
            return FairCreditTermItemGap.GapViewHolder(callback, view)
        }
    },
    DIVIDER {
        override fun createViewHolder(
            callback: FairCreditTermAdapter.Callback2,
            parent: ViewGroup
        ): FairCreditTermAdapter.FairCreditTermViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fair_credit_divider, parent, false)
            return FairCreditTermItemDivider.DividerViewHolder(callback, view)
        }
    },
    TITLE {
        override fun createViewHolder(
            callback: FairCreditTermAdapter.Callback2,
            parent: ViewGroup
        ): FairCreditTermAdapter.FairCreditTermViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.fair_credit_title, parent, false)
            return FairCreditTermItemTitle.TitleViewHolder(callback, view)
        }
    };

    /**
     * The returned holder must be the class the matching item's castHolder expects, otherwise
     * binding throws.
     */
    internal abstract fun createViewHolder(
        callback: FairCreditTermAdapter.Callback2,
        parent: ViewGroup
    ): FairCreditTermViewHolder
}
