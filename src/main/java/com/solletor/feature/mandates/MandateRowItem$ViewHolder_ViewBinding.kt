/*
 * Fills the holder's icon, title and last-charge views from the row view, and sends taps on the
 * row's wrapper to onClickItem. The constructor does all the binding at once. unbind reverses it
 * and may run only once: a second call finds target already null and throws. Each lookup throws if
 * the layout lacks the id.
 */
package com.solletor.feature.mandates

import android.view.View
import android.widget.ImageView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.telreto.common.widget.PepperTextView

/**
 * Binds the row views of ViewHolder and its click handler, as ButterKnife looks this class up by the holder's name.
 */
class `MandateRowItem$ViewHolder_ViewBinding`(target: MandateRowItem.ViewHolder, source: View) : Unbinder {
    private var target: MandateRowItem.ViewHolder? = target
    /**
     * Kept so unbind can remove the click listener that the constructor set.
     */
    private var clickView0: View? = null

    init {
        target.icon = Utils.findRequiredViewAsType(source, R.id.mandate_icon, "field 'icon'", ImageView::class.java)
        target.title = Utils.findRequiredViewAsType(source, R.id.mandate_id_name, "field 'title'", PepperTextView::class.java)
        target.lastCharge = Utils.findRequiredViewAsType(source, R.id.mandate_last_charge, "field 'lastCharge'", PepperTextView::class.java)
        clickView0 = Utils.findRequiredView(source, R.id.mandate_wrapper, "method 'onClickItem'")
        // Set through the instrumentation callback rather than directly. DebouncingOnClickListener
        // ignores taps that follow the first in quick succession.
        InstrumentationCallbacks.setOnClickListenerCalled(clickView0, object : DebouncingOnClickListener() {
            override fun doClick(view: View?) {
                target.onClickItem()
            }
        })
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        // Cleared before the fields are, so a repeated unbind throws instead of clearing twice.
        this.target = null

        target.icon = null
        target.title = null
        target.lastCharge = null
        InstrumentationCallbacks.setOnClickListenerCalled(clickView0, null)
        clickView0 = null
    }
}
