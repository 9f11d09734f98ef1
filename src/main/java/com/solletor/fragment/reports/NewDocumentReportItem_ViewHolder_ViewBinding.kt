/*
 * Connects NewDocumentReportItem.ViewHolder to its layout. The title and the content view are
 * required. The arrow and pdf views are optional lookups and stay null when absent. The content
 * view gets a debouncing listener that calls onClickItem. unbind nulls every field and removes the
 * listener, and a second call throws.
 */
package com.solletor.fragment.reports

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

// The class name follows ButterKnife's lookup convention for NewDocumentReportItem.ViewHolder.
class `NewDocumentReportItem$ViewHolder_ViewBinding`(target: NewDocumentReportItem.ViewHolder, source: View) : Unbinder {
    private var target: NewDocumentReportItem.ViewHolder? = null
    private var contentView: View? = null

    init {
        this.target = target
        var view: View
        view = source
        target.title = Utils.findRequiredViewAsType(view, R.id.reports_new_document_title, "field 'title'", TextView::class.java)
        // Plain findViewById rather than a required lookup, so a layout without these views binds
        // without error.
        target.arrow = view.findViewById(R.id.reports_new_document_arrow)
        target.pdf = view.findViewById(R.id.reports_new_document_pdf)
        view = Utils.findRequiredView(source, R.id.reports_new_document_content, "method 'onClickItem'")
        contentView = view
        InstrumentationCallbacks.setOnClickListenerCalled(view, object : DebouncingOnClickListener() {
            override fun doClick(clickedView: View) {
                target.onClickItem()
            }
        })
    }

    override fun unbind() {
        // Fails fast when bindings were already cleared, before touching any field.
        val target = this.target
                ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.title = null
        target.arrow = null
        target.pdf = null

        // Removes the click listener so the content view drops its reference to the holder.
        InstrumentationCallbacks.setOnClickListenerCalled(contentView, null)
        contentView = null
    }
}
