/*
 * Fills a row holder's four PepperTextView fields from its view at construction and sets them back
 * to null on unbind. Each lookup throws if its id is missing or is not a PepperTextView.
 */
package com.solletor.fragment.debug.appEvents

import android.view.View

import butterknife.Unbinder

import com.solletor.R
import com.telreto.common.widget.PepperTextView

import butterknife.internal.Utils

// Binds the row views of AppEventsAdapter.LogEventViewHolder; found by ButterKnife through its class name.
class `AppEventsAdapter$LogEventViewHolder_ViewBinding`(target: AppEventsAdapter.LogEventViewHolder, source: View) : Unbinder {
    /**
     * Kept only so that unbind can reach the holder; null means the bindings are already cleared.
     */
    private var target: AppEventsAdapter.LogEventViewHolder? = null

    init {
        this.target = target
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.event_timestamp, "field 'timestamp'", PepperTextView::class.java)
        target.name = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'name'", PepperTextView::class.java)
        target.params = Utils.findRequiredViewAsType(source, R.id.event_params, "field 'params'", PepperTextView::class.java)
        target.logType = Utils.findRequiredViewAsType(source, R.id.event_log_type, "field 'logType'", PepperTextView::class.java)
    }

    override fun unbind() {
        // A second unbind call fails here instead of doing nothing.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.timestamp = null
        target.name = null
        target.params = null
        target.logType = null
    }
}
