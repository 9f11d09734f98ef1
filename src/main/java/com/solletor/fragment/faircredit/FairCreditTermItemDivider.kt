/*
 * Divider item whose holder has nothing to fill. Binding only checks that the adapter supplied a
 * DividerViewHolder.
 */
package com.solletor.fragment.faircredit

import android.view.View

/**
 * A line between two terms of a section.
 */
internal class FairCreditTermItemDivider : FairCreditTermAdapterItem(FairCreditViewType.DIVIDER) {

    override fun bindViewHolder(holder: FairCreditTermAdapter.FairCreditTermViewHolder) {
        // Throws if the holder class does not match.
        castHolder(holder, DividerViewHolder::class.java)
    }

    internal class DividerViewHolder(
        callback: FairCreditTermAdapter.Callback2,
        itemView: View
    ) : FairCreditTermAdapter.FairCreditTermViewHolder(callback, itemView)
}
