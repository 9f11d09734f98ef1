/*
 * A divider row for the mandate details list that uses the DIVIDER view type and binds no data;
 * its constant describe() text gives every divider equal content when the adapter diffs.
 */
package com.solletor.feature.mandates

import android.view.View
import com.solletor.feature.mandates.MandateDetailsAdapter.MandateDetailsCallback
import com.solletor.feature.mandates.MandateDetailsAdapter.MandateDetailsViewHolder

class DividerItem : MandateModel(MandateDetailsViewType.DIVIDER) {

    override fun describe() = "MandateDetailsItemDivider"

    override fun bind(holder: MandateDetailsViewHolder) {}

    class DividerViewHolder(callback: MandateDetailsCallback, itemView: View) : MandateDetailsViewHolder(callback, itemView)
}
