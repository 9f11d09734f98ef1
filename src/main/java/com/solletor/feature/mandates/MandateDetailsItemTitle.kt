/*
 * Supplies a section heading row. The model keeps a MandateDetailsSection, describe names the row
 * by the enum constant, and bind hands the section to the nested ViewHolder, which writes its
 * label into the title view.
 */
package com.solletor.feature.mandates

import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import unnamed.context
class MandateDetailsItemTitle(private val titleType: MandateDetailsSection) :
    MandateModel(MandateDetailsViewType.TITLE) {

    override fun describe(): String {
        return titleType.name
    }

    override fun bind(holder: MandateDetailsAdapter.MandateDetailsViewHolder) {
        castHolder(holder, ViewHolder::class.java).bindTitle(titleType)
    }

    class ViewHolder(callback: MandateDetailsAdapter.MandateDetailsCallback,
                     itemView: View) :
        MandateDetailsAdapter.MandateDetailsViewHolder(callback, itemView) {
        @JvmField
        @BindView(R.id.mandate_detail_item_title)
        var titleView: PepperTextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindTitle(titleType: MandateDetailsSection) {
            titleView?.apply {
                // Used as an expression with no else branch, this when must cover every
                // MandateDetailsSection constant, so adding a constant stops compilation until it
                // gets a label here.
                text = when (titleType) {
                    MandateDetailsSection.PAYMENT_HISTORY ->
                            context().getString(R.string.direct_debit_mandate_detail_payment_history)
                }
            }
        }
    }
}
