/*
 * Section heading row in the mandate list. The delegate carries a MandateState, and when bound it
 * casts the generic holder to its own ViewHolder. That holder picks the heading text for active or
 * cancelled permissions.
 */
package com.solletor.feature.mandates

import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import com.solletor.R
import kotlin.jvm.JvmField

data class MandateItemTitle(val titleType: MandateState) : MandateRowDelegate(MandateRowType.TITLE) {
    override fun bind(holder: MandateAdapter.MandateViewHolder) {
        castHolder(holder, ViewHolder::class.java).bindTitle(titleType)
    }

    class ViewHolder(callback: MandateAdapter.ItemClickListener, itemView: View) : MandateAdapter.MandateViewHolder(callback, itemView) {
        init {
            ButterKnife.bind(this, this.itemView)
        }

        @JvmField
        var titleView: TextView? = null

        fun bindTitle(titleType: MandateState) {
            titleView?.also {
                // This when is used as a value without an else branch, so it must cover every
                // MandateState. A new state needs a branch here before the code compiles. INACTIVE
                // maps to the cancelled-permissions heading.
                val id = when (titleType) {
                    MandateState.ACTIVE -> R.string.direct_debit_active_permissions
                    MandateState.INACTIVE -> R.string.direct_debit_cancelled_permissions
                }

                it.setText(id)
            }

        }
    }


}
