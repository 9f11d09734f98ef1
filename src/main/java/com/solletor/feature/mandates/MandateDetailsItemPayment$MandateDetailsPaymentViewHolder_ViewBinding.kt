/*
 * Links a payment row's holder to its views. The init block looks up five required views by id,
 * stores each one in the holder as its widget type, and puts a debounced click listener on the
 * transaction wrapper that calls onClickTransaction. unbind() undoes all of this once: it clears
 * the holder's fields, removes the listener and drops this object's own references, and a second
 * call throws.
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
 * Binds the row views of MandateDetailsPaymentViewHolder and its click handler, as ButterKnife looks this class up by the holder's name.
 */
class `MandateDetailsItemPayment$MandateDetailsPaymentViewHolder_ViewBinding`(target: MandateDetailsItemPayment.MandateDetailsPaymentViewHolder, source: View) : Unbinder {
    private var target: MandateDetailsItemPayment.MandateDetailsPaymentViewHolder? = target
    /**
     * Kept so that unbind() can remove the listener from the same view it was attached to.
     */
    private var clickView0: View? = null

    init {
        target.amount = Utils.findRequiredViewAsType(source, R.id.mandate_payment_amount, "field 'amount'", PepperTextView::class.java)
        target.date = Utils.findRequiredViewAsType(source, R.id.mandate_payment_date, "field 'date'", PepperTextView::class.java)
        target.icon = Utils.findRequiredViewAsType(source, R.id.mandate_payment_icon, "field 'icon'", ImageView::class.java)
        target.title = Utils.findRequiredViewAsType(source, R.id.mandate_payment_title, "field 'title'", PepperTextView::class.java)
        target.type = Utils.findRequiredViewAsType(source, R.id.mandate_payment_type, "field 'type'", PepperTextView::class.java)
        // The click view is not one of the holder's fields, so it is looked up separately. The
        // string names the handler method so that a failed lookup reports which binding needed the
        // view.
        clickView0 = Utils.findRequiredView(source, R.id.dd_transaction_wrapper, "method 'onClickTransaction'")
        // DebouncingOnClickListener ignores clicks that come too close together, so a quick double
        // tap calls onClickTransaction only once.
        InstrumentationCallbacks.setOnClickListenerCalled(clickView0, object : DebouncingOnClickListener() {
            override fun doClick(view: View?) {
                target.onClickTransaction()
            }
        })
    }

    override fun unbind() {
        // Clearing target before anything else means a repeated unbind() stops at this check
        // instead of touching the holder again.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.amount = null
        target.date = null
        target.icon = null
        target.title = null
        target.type = null
        InstrumentationCallbacks.setOnClickListenerCalled(clickView0, null)
        clickView0 = null
    }
}
