/*
 * Connects GenerateNewDocumentReportItem.ViewHolder to its layout. The holder has no view fields,
 * so only the content view is looked up. A debouncing click listener on it calls onClickItem.
 * unbind removes the listener and drops both references, and it throws when called a second time.
 */
package com.solletor.fragment.reports

import android.view.View
import butterknife.Unbinder
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

// The class name follows ButterKnife's lookup convention for GenerateNewDocumentReportItem.ViewHolder.
class `GenerateNewDocumentReportItem$ViewHolder_ViewBinding`(target: GenerateNewDocumentReportItem.ViewHolder, source: View) : Unbinder {
    private var target: GenerateNewDocumentReportItem.ViewHolder? = null
    private var contentView: View? = null

    init {
        this.target = target
        val view: View
        // Throws if the layout lacks this content view.
        view = Utils.findRequiredView(source, R.id.reports_generate_new_document_content, "method 'onClickItem'")
        contentView = view
        InstrumentationCallbacks.setOnClickListenerCalled(view, object : DebouncingOnClickListener() {
            override fun doClick(clickedView: View) {
                target.onClickItem()
            }
        })
    }

    override fun unbind() {
        // A null target means bindings were already cleared, so a repeated unbind is an error
        // rather than a no-op.
        if (target == null) {
            throw IllegalStateException("Bindings already cleared.")
        } else {
            target = null
            InstrumentationCallbacks.setOnClickListenerCalled(contentView, null)
            contentView = null
        }
    }
}
