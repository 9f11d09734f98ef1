/*
 * A LOADING row with no data: binding does nothing, and any two instances are equal and hash
 * alike.
 */
package com.solletor.fragment.reports

import android.view.View

class LoadingReportItem : ReportItem(ReportItemKind.LOADING) {

    override val text: String get() = "LoadingReportItem"

    override fun bindViewHolder(holder: ReportsAdapter.ReportViewHolder, payloads: MutableList<Any>?) = Unit

    override fun equals(other: Any?): Boolean {
        // Compares the exact runtime class, so a subclass instance would not count as equal.
        return this === other || LoadingReportItem::class.java == other?.javaClass
    }

    override fun hashCode(): Int {
        return LoadingReportItem::class.java.hashCode()
    }

    class LoadingReportViewHolder(itemView: View) : ReportsAdapter.ReportViewHolder(itemView)
}
