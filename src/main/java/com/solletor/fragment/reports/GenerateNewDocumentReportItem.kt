/*
 * A report-list row with no data of its own. Binding does nothing, and a click calls
 * notifySearchCleared. Every instance is equal and has the same hash, so list comparisons treat
 * any two of these items as the same row.
 */
package com.solletor.fragment.reports

import android.view.View
import butterknife.ButterKnife

class GenerateNewDocumentReportItem : ReportItem(ReportItemKind.GENERATE_NEW_DOCUMENT) {

    // All instances of this item are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance is never equal to this one.
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode() = javaClass.hashCode()

    /**
     * A fixed string, so every instance reports the same text.
     */
    override val text: String
        get() = "GenerateNewDocumentReportItem"

    override fun bindViewHolder(holder: ReportsAdapter.ReportViewHolder, payloads: MutableList<Any>?) {
    }

    class ViewHolder(itemView: View) : ReportsAdapter.ReportViewHolder(itemView) {
        init {
            ButterKnife.bind(this, itemView)
        }

        fun onClickItem() {
            notifySearchCleared()
        }
    }
}
