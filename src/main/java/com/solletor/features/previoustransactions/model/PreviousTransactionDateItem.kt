/*
 * A date header row in the previous-transactions list. It is identified by its date, so diffs
 * match one header per day, and its holder shows the relative day name followed by the formatted
 * date.
 */
package com.solletor.features.previoustransactions.model

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.util.getRelativeDayName
import org.joda.time.LocalDate

data class PreviousTransactionDateItem(val date: LocalDate) : PreviousTransactionItem(PreviousTransactionItemType.DATE_HEADER) {

    override fun getIdentifier(): String {
        return date.toString()
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, aPayloads: List<Any>) {
        (holder as ViewHolder).bind(date)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.previous_transaction_date_title) @JvmField var titleView: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(date: LocalDate) {
            // The two parts are joined with one space; if ButterKnife found no title view, nothing
            // is set.
            titleView?.text = String.format("%s %s", date.getRelativeDayName(itemView.context), date.toString("dd.MM.YY"))
        }

    }

}
