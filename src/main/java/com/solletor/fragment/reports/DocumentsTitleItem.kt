/*
 * Shows a plain text section heading in the reports list. Binding copies the title into the
 * holder's text view, and equality and hash depend on the title text alone.
 */
package com.solletor.fragment.reports

import android.view.View

import com.solletor.R
import com.telreto.common.widget.PepperTextView

class DocumentsTitleItem(private val title: String) : ReportItem(ReportItemKind.DOCUMENTS_TITLE) {

    override val text: String get() = title

    override fun bindViewHolder(holder: ReportsAdapter.ReportViewHolder, payloads: MutableList<Any>?) {
        val titleViewHolder = castHolder(holder, DocumentsTitleViewHolder::class.java)
        titleViewHolder.bind(title)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentsTitleItem) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "DocumentsTitleItem(title=$title)"
    }

    class DocumentsTitleViewHolder(itemView: View) : ReportsAdapter.ReportViewHolder(itemView) {

        /**
         * Looked up once when the holder is created; the !! throws at once if the inflated layout
         * lacks this id.
         */
        private val titleView: PepperTextView = itemView.findViewById<PepperTextView>(R.id.reports_documents_title)!!

        fun bind(title: String) {
            titleView.setText(title)
        }
    }
}
