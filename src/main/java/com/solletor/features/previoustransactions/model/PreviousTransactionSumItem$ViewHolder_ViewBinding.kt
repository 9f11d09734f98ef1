/*
 * Looks up the title and sum TextViews of a previous-transactions sum row, stores them in the view
 * holder, and nulls both on unbind. A second unbind throws because the first one clears the stored
 * target.
 */
package com.solletor.features.previoustransactions.model

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.solletor.R
import butterknife.internal.Utils

// ButterKnife finds this binding by the view holder's class name.
class `PreviousTransactionSumItem$ViewHolder_ViewBinding`(target: PreviousTransactionSumItem.ViewHolder, view: View) : Unbinder {
    private var target: PreviousTransactionSumItem.ViewHolder? = target

    init {
        target.titleView = Utils.findRequiredViewAsType(view, R.id.previous_transaction_sum_title, "field 'titleView'", TextView::class.java)
        // Each lookup throws if the row layout lacks the id.
        target.sumView = Utils.findRequiredViewAsType(view, R.id.previous_transaction_sum, "field 'sumView'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.titleView = null
        target.sumView = null
    }
}
