/*
 * Shows one document tab as a row in the reports list. The item keeps its tab, and binding passes
 * the tab to a holder that shows the matching label and forwards taps on the row container.
 * Equality and hash depend only on the tab, so two items for the same tab count as the same row.
 */
package com.solletor.fragment.reports

import android.support.constraint.ConstraintLayout
import android.view.View

import com.solletor.R
import com.solletor.model.document.DocumentTab
import com.telreto.common.widget.PepperTextView

import unnamed.context
class DocumentTabItem(private val documentTab: DocumentTab) : ReportItem(ReportItemKind.DOCUMENT_TAB) {

    override val text: String get() = documentTab.toString()

    override fun bindViewHolder(holder: ReportsAdapter.ReportViewHolder, payloads: MutableList<Any>?) {
        // castHolder narrows the generic holder to the tab holder, so the adapter must hand this
        // item a holder built for the DOCUMENT_TAB kind.
        val documentTabViewHolder = castHolder(holder, DocumentTabViewHolder::class.java)
        documentTabViewHolder.bind(documentTab)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentTabItem) return false

        if (documentTab != other.documentTab) return false

        return true
    }

    override fun hashCode(): Int {
        return documentTab.hashCode()
    }

    override fun toString(): String {
        return "DocumentTabItem(documentTab=$documentTab)"
    }

    class DocumentTabViewHolder(itemView: View) : ReportsAdapter.ReportViewHolder(itemView),
            View.OnClickListener {

        private val textView: PepperTextView
        private val container: ConstraintLayout
        /**
         * Set on each bind; onClick reads it, so a tap reports whichever tab was bound last to
         * this recycled holder.
         */
        lateinit var documentTab: DocumentTab

        init {
            textView = itemView.findViewById<PepperTextView>(R.id.reports_document_tab_text)!!
            container = itemView.findViewById<ConstraintLayout>(R.id.reports_document_tab_container)!!
            container.setOnClickListener(this)
        }

        fun bind(documentTab: DocumentTab) {
            this.documentTab = documentTab
            // The when has no else branch, so each DocumentTab value needs its own label branch
            // here.
            textView.setText(when (documentTab) {
                DocumentTab.GENERAL -> context().getString(R.string.reports_document_tab_general_text)
                DocumentTab.FT -> context().getString(R.string.reports_document_tab_ft_text)
                DocumentTab.INVEST -> context().getString(R.string.reports_document_tab_invest_text)
            })
        }

        /**
         * Forwards the tap to notifyTabSelected with the bound tab.
         */
        override fun onClick(v: View) {
            if (v.id == com.pepper.ldb.R.id.reports_document_tab_container) notifyTabSelected(documentTab)
        }
    }
}
