/*
 * Binds a TimeSpanAdapter.ViewHolder to its row: init fills target.text and routes clicks on the
 * click view to target.performClick, and unbind reverses both and can run only once.
 */
package com.solletor.adapter

import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.telreto.common.widget.PepperTextView

/**
 * Binds the row views of ViewHolder and its click handler, as ButterKnife looks this class up by the holder's name.
 */
class `TimeSpanAdapter$ViewHolder_ViewBinding`(target: TimeSpanAdapter.ViewHolder, source: View) : Unbinder {
    private var target: TimeSpanAdapter.ViewHolder? = target
    private var clickView0: View? = null

    init {
        // findRequiredViewAsType throws if the id is missing or the view is not a PepperTextView;
        // the quoted text names the field in that error.
        target.text = Utils.findRequiredViewAsType(source, R.id.time_span_text, "field 'text'", PepperTextView::class.java)
        clickView0 = Utils.findRequiredView(source, R.id.time_span_click_view, "method 'performClick'")
        // DebouncingOnClickListener ignores clicks that follow a handled one until the main thread
        // re-enables clicks.
        InstrumentationCallbacks.setOnClickListenerCalled(clickView0, object : DebouncingOnClickListener() {
            override fun doClick(view: View?) {
                target.performClick()
            }
        })
    }

    override fun unbind() {
        // A second unbind finds target null and throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.text = null
        InstrumentationCallbacks.setOnClickListenerCalled(clickView0, null)
        clickView0 = null
    }
}
