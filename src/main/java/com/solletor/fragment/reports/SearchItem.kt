/*
 * A report row that shows one search text; tapping the row sends that text back through the
 * holder's listener as a search text change. Two items are equal when their texts match, and the
 * adapter's diff uses that same check to match rows.
 */
package com.solletor.fragment.reports

import android.support.constraint.ConstraintLayout
import android.view.View
import com.solletor.R
import com.solletor.fragment.reports.ReportsAdapter.ReportViewHolder
import com.telreto.common.widget.PepperTextView

class SearchItem constructor(override val text: String) : ReportItem(ReportItemKind.SEARCH_ITEM) {


    override fun bindViewHolder(holder: ReportViewHolder, payloads: MutableList<Any>?) {
        // Throws if the row was given a holder of another class.
        castHolder(holder, SearchViewHolder::class.java).bindText(text)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is SearchItem)
            return false

        return text == other.text
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "ReportsSearchItem(text=$text)"
    }

    class SearchViewHolder(itemView: View) : ReportViewHolder(itemView),
                                             View.OnClickListener {


        /**
         * The !! fails at construction if the layout lacks this view.
         */
        private val titleView: PepperTextView = itemView.findViewById<PepperTextView>(R.id.reports_item_search_text)!!
        private val container: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.reports_item_search_container)!!

        init {
            container.setOnClickListener(this)
        }

        /**
         * Sends the text currently shown, as set by the latest bindText.
         */
        override fun onClick(v: View) {
            when (v.id) {
                com.pepper.ldb.R.id.reports_item_search_container -> notifySearchTextChanged(titleView.text.toString())
            }
        }

        fun bindText(text: String) {
            titleView.text = text
        }
    }


}
