/*
 * A total-sum row holding a sum and a title, which are bound into a holder that shows the title
 * and the sum formatted through PriceFormatter.
 */
package com.solletor.features.previoustransactions.model

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.util.PriceFormatter

data class PreviousTransactionSumItem(val sum: Double, val title: String) : PreviousTransactionItem(PreviousTransactionItemType.TOTAL_SUM) {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, aPayloads: List<Any>) {
        (holder as ViewHolder).bind(sum, title)
    }

    override fun getIdentifier(): String {
        // A constant identifier makes any two sum items the same row across updates, so a new sum
        // or title is rebound into the existing row instead of replacing it.
        return "PreviousTransactionSumItem"
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.previous_transaction_sum_title) @JvmField var titleView: TextView? = null
        @BindView(R.id.previous_transaction_sum) @JvmField var sumView: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(sum: Double, title: String) {
            titleView?.text = title
            sumView?.text = PriceFormatter.formatPrice(sum, 0.8f)
        }

    }

}
