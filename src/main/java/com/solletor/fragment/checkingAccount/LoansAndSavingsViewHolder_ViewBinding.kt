package com.solletor.fragment.checkingAccount

import android.view.View
import butterknife.Unbinder
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.Utils

/**
 * Fills the holder's fields from the row view. Title and amount are optional lookups and may stay
 * null. ButterKnife finds this binding by the view holder's class name.
 */
class `LoansAndSavingsAdapter$LoansAndSavingsViewHolder_ViewBinding`(target: LoansAndSavingsAdapter.LoansAndSavingsViewHolder, view: View) : Unbinder {
    private var target: LoansAndSavingsAdapter.LoansAndSavingsViewHolder? = target

    init {
        this.target!!.title = Utils.findOptionalViewAsType(view, R.id.item_loan_saving_title, "field 'title'", PepperTextView::class.java)
        this.target!!.amount = Utils.findOptionalViewAsType(view, R.id.item_loan_saving_amount, "field 'amount'", PepperTextView::class.java)
        this.target!!.container = view.findViewById(R.id.item_loan_saving_container)
    }

    /**
     * Only one unbind is allowed. A second call throws IllegalStateException because the target
     * has already been cleared.
     */
    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.title = null
        target.amount = null
        target.container = null
    }
}
