/*
 * Connects DocumentReportItem.ViewHolder to its layout. The constructor fills the name and date
 * fields and looks up the content view, failing if any of the three is missing. It then puts a
 * debouncing click listener on the content view that calls onClickItem. unbind clears the fields
 * and the listener and may run only once, because it nulls target and a second call throws.
 */
package com.solletor.fragment.reports

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

// The class name follows ButterKnife's lookup convention for DocumentReportItem.ViewHolder.
class `DocumentReportItem$ViewHolder_ViewBinding`(target: DocumentReportItem.ViewHolder, source: View) : Unbinder {

    /**
     * Kept nullable so unbind can tell that it has already run.
     */
    private var target: DocumentReportItem.ViewHolder? = null
    private var contentView: View? = null

    init {
        this.target = target
        var view: View
        view = source
        target.name = Utils.findRequiredViewAsType(view, R.id.reports_document_name, "field 'name'", TextView::class.java)
        target.date = Utils.findRequiredViewAsType(view, R.id.reports_document_date, "field 'date'", TextView::class.java)
        // The content view, not the whole row, receives the click, and the error text names the
        // method it drives.
        view = Utils.findRequiredView(source, R.id.reports_document_content, "method 'onClickItem'")
        contentView = view
        // DebouncingOnClickListener stops rapid repeated taps from each calling onClickItem.
        InstrumentationCallbacks.setOnClickListenerCalled(view, object : DebouncingOnClickListener() {
            override fun doClick(clickedView: View) {
                target.onClickItem()
            }
        })
    }

    override fun unbind() {
        val target = this.target
                ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.name = null
        target.date = null

        // Clears the listener so the view no longer refers to this holder after unbinding.
        InstrumentationCallbacks.setOnClickListenerCalled(contentView, null)
        contentView = null
    }
}
