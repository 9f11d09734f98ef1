/*
 * Wires a LoanViewHolder to its item view. The constructor looks up the title and subtitle views
 * and the card wrapper, and throws through Utils.findRequired if any id is missing. It then hands
 * the wrapper a debounced click listener that calls onClickLoanCard, and unbind reverses these
 * steps.
 */
package com.solletor.fragment.loans

import android.view.View
import butterknife.Unbinder
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

class `LoanMenuAdapter$LoanViewHolder_ViewBinding`(
    target: LoanMenuAdapter.LoanViewHolder,
    source: View
) : Unbinder {

    private var target: LoanMenuAdapter.LoanViewHolder? = target
    private var loanCardView: View? = null

    init {
        target.title = Utils.findRequiredViewAsType(
            source,
            R.id.loan_menu_item_title,
            "field 'title'",
            PepperTextView::class.java
        )
        target.subtitle = Utils.findRequiredViewAsType(
            source,
            R.id.loan_menu_item_subtitle,
            "field 'subtitle'",
            PepperTextView::class.java
        )
        loanCardView = Utils.findRequiredView(source, R.id.loan_menu_item_wrapper, "method 'onClickLoanCard'")
        InstrumentationCallbacks.setOnClickListenerCalled(
            loanCardView,
            object : DebouncingOnClickListener() {
                override fun doClick(view: View?) {
                    target.onClickLoanCard()
                }
            }
        )
    }

    override fun unbind() {
        // A second unbind finds target null and throws, so unbind may run at most once.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
        target.title = null
        target.subtitle = null
        // Passes null as the wrapper's listener and drops the view reference, so this object no
        // longer links the holder and the view.
        InstrumentationCallbacks.setOnClickListenerCalled(loanCardView, null)
        loanCardView = null
    }
}
