/*
 * A report-list row for one existing document. The item holds the DocumentMetadata, and
 * bindViewHolder casts the recycled holder and passes it the metadata. The ViewHolder shows the
 * display name and a relative date, keeps the document, and passes it to notifyDocumentSelected on
 * click. The views are filled by ButterKnife.bind in the holder's init.
 */
package com.solletor.fragment.reports

import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import com.solletor.model.document.DocumentMetadata
import com.solletor.util.DateConvention
import com.solletor.util.formatRelativeDate
import unnamed.context
data class DocumentReportItem(val documentMetadata: DocumentMetadata) : ReportItem(ReportItemKind.DOCUMENT) {

    /**
     * The row's text is the raw document ID, not the display name shown on screen.
     */
    override val text: String
        get() = documentMetadata.documentId

    override fun bindViewHolder(holder: ReportsAdapter.ReportViewHolder, payloads: MutableList<Any>?) {
        castHolder(holder, ViewHolder::class.java).bindDocument(documentMetadata)
    }

    class ViewHolder(itemView: View) : ReportsAdapter.ReportViewHolder(itemView) {

        @JvmField
        var name: TextView? = null

        @JvmField
        var date: TextView? = null

        /**
         * Set only by bindDocument, so a click before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var document: DocumentMetadata

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindDocument(document: DocumentMetadata) {
            this.document = document

            name?.text = document.getDisplayName(context())
            // The date is shown relative to now, using the day-month-year convention.
            date?.text = formatRelativeDate(context(),
                    document.getTime(),
                    true, DateConvention.DDMMYY)
        }

        fun onClickItem() {
            notifyDocumentSelected(document)
        }
    }
}
