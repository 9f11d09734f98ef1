package com.solletor.fragment.reports

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R

/**
 * The row types of the reports list. The ordinal is the adapter's view type, and each kind
 * inflates its own row and wraps it in its holder.
 */
enum class ReportItemKind(@LayoutRes private val layout: Int, private val holder: (View) -> ReportsAdapter.ReportViewHolder) {
    SEARCH_ITEM(R.layout.item_report_search, { SearchItem.SearchViewHolder(it) }),
    DOCUMENT_TAB(R.layout.item_report_document_tab, { DocumentTabItem.DocumentTabViewHolder(it) }),
    DOCUMENTS_TITLE(R.layout.item_report_documents_title, { DocumentsTitleItem.DocumentsTitleViewHolder(it) }),
    DOCUMENT(R.layout.item_report_document, { DocumentReportItem.ViewHolder(it) }),
    NEW_DOCUMENT(R.layout.item_report_new_document, { NewDocumentReportItem.ViewHolder(it) }),
    GENERATE_NEW_DOCUMENT(R.layout.item_report_generate_new_document, { GenerateNewDocumentReportItem.ViewHolder(it) }),
    LOADING(R.layout.item_report_loading, { LoadingReportItem.LoadingReportViewHolder(it) });

    fun createViewHolder(parent: ViewGroup): ReportsAdapter.ReportViewHolder =
            holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
}
