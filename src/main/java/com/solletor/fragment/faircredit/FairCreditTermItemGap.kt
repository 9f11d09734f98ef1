/*
 * Gap item between sections. Binding sets nothing and only confirms the holder is a GapViewHolder,
 * throwing otherwise.
 */
package com.solletor.fragment.faircredit

import android.view.View

/**
 * Space between two sections.
 */
internal class FairCreditTermItemGap : FairCreditTermAdapterItem(FairCreditViewType.GAP) {

    override fun bindViewHolder(holder: FairCreditTermAdapter.FairCreditTermViewHolder) {
        castHolder(holder, GapViewHolder::class.java)
    }

    /**
     * Adds no fields or behaviour to the base holder.
     */
    internal class GapViewHolder(
        callback: FairCreditTermAdapter.Callback2,
        itemView: View
    ) : FairCreditTermAdapter.FairCreditTermViewHolder(callback, itemView)
}
