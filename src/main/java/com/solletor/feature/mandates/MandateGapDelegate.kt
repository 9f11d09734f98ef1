/*
 * Handles gap rows in the mandate list with a bind that writes nothing to the holder.
 */
package com.solletor.feature.mandates

import android.view.View
import com.solletor.feature.mandates.MandateAdapter.MandateViewHolder

/**
 * [MandateRowDelegate] implementation for [MandateRowType.GAP]s.
 */
class MandateGapDelegate : MandateRowDelegate(MandateRowType.GAP) {

    override fun bind(holder: MandateViewHolder) {

    }

    /**
     * Adds no members; it only gives gap rows their own holder type.
     */
    class ViewHolder(
        callback: MandateAdapter.ItemClickListener,
        itemView: View
    ) : MandateViewHolder(callback, itemView)

}
