/*
 * A blank spacing row for the mandate details list that uses the GAP view type; it binds nothing,
 * so its holder only carries the inflated layout and the shared callback.
 */
package com.solletor.feature.mandates

import android.view.View
import com.solletor.feature.mandates.MandateDetailsAdapter.MandateDetailsCallback
import com.solletor.feature.mandates.MandateDetailsAdapter.MandateDetailsViewHolder

class GapItem : MandateModel(MandateDetailsViewType.GAP)  {

    override fun describe() = "MandateDetailsItemGap"

    override fun bind(holder: MandateDetailsViewHolder) {}

    class GapViewHolder(callback: MandateDetailsCallback, itemView: View) : MandateDetailsViewHolder(callback, itemView)

}
