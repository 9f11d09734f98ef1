/*
 * Connects the four TextView fields of a LoanPeriodViewHolder to child views of its item view by
 * resource id, and clears them again. The constructor runs before the holder reads those fields.
 * After one unbind, the fields are null.
 */
package com.solletor.fragment.loans

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.solletor.R
import butterknife.internal.Utils

// ButterKnife finds this binding by the view holder's class name.
class `LoanPeriodAdapter$LoanPeriodViewHolder_ViewBinding` : Unbinder {
    private var target: LoanPeriodAdapter.LoanPeriodViewHolder? = null

    constructor(target: LoanPeriodAdapter.LoanPeriodViewHolder, view: View) {
        this.target = target
        // Each lookup throws if the id is absent or the view is not a TextView. The string names
        // the field in that error.
        target.loanCheckButton = Utils.findRequiredViewAsType(view, R.id.loan_period_check_button, "field 'loanCheckButton'", TextView::class.java)
        target.loanNameView = Utils.findRequiredViewAsType(view, R.id.loan_period_name, "field 'loanNameView'", TextView::class.java)
        target.loanMonthlyReturnView = Utils.findRequiredViewAsType(view, R.id.loan_period_monthly_return, "field 'loanMonthlyReturnView'", TextView::class.java)
        target.loanEstimatedInterestView = Utils.findRequiredViewAsType(view, R.id.loan_period_estimated_interest, "field 'loanEstimatedInterestView'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind throws, because the first one clears target.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.loanCheckButton = null
        target.loanNameView = null
        target.loanMonthlyReturnView = null
        target.loanEstimatedInterestView = null
    }
}
