/*
 * Links a two-text detail row's holder to its wrapper, link button, subtitle and title, and makes
 * a tap on the wrapper call onClickDetailRow through a debounced listener. unbind() runs once: it
 * clears the holder's four fields, removes the listener and forgets its own references. Any later
 * call throws IllegalStateException.
 */
package com.solletor.feature.mandates

import android.support.constraint.ConstraintLayout
import android.view.View
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView

/**
 * Binds the row views of MandateDetailsTwoTextViewHolder and its click handler, as ButterKnife looks this class up by the holder's name.
 */
class `MandateDetailsItemTwoText$MandateDetailsTwoTextViewHolder_ViewBinding`(target: MandateDetailsItemTwoText.MandateDetailsTwoTextViewHolder, source: View) : Unbinder {
    private var target: MandateDetailsItemTwoText.MandateDetailsTwoTextViewHolder? = target
    /**
     * Stores the view that has the listener, so unbind() can detach the listener even after the
     * holder's fields are cleared.
     */
    private var clickView0: View? = null

    init {
        target.detailsWrapper = Utils.findRequiredViewAsType(source, R.id.mandate_detail_row_wrapper, "field 'detailsWrapper'", ConstraintLayout::class.java)
        target.link = Utils.findRequiredViewAsType(source, R.id.mandate_detail_row_button, "field 'link'", PepperButton::class.java)
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.mandate_detail_row_subtitle, "field 'subtitle'", PepperTextView::class.java)
        target.title = Utils.findRequiredViewAsType(source, R.id.mandate_detail_row_title, "field 'title'", PepperTextView::class.java)
        // The id is the same as the one for detailsWrapper, so this is the view stored in that
        // field. Setting detailsWrapper to null in unbind() does not remove the listener, which is
        // why the listener is reset separately through this reference.
        clickView0 = Utils.findRequiredView(source, R.id.mandate_detail_row_wrapper, "method 'onClickDetailRow'")
        InstrumentationCallbacks.setOnClickListenerCalled(clickView0, object : DebouncingOnClickListener() {
            override fun doClick(view: View?) {
                // The captured constructor parameter is used here, not the nullable property, so a
                // click still reaches the holder after unbind() if the listener had not yet been
                // removed.
                target.onClickDetailRow()
            }
        })
    }

    override fun unbind() {
        // Clearing target first turns any second unbind() into an IllegalStateException.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.detailsWrapper = null
        target.link = null
        target.subtitle = null
        target.title = null
        InstrumentationCallbacks.setOnClickListenerCalled(clickView0, null)
        clickView0 = null
    }
}
