/*
 * Fills the view holder's transaction view from the row layout and clears it on unbind, after
 * which a repeat call throws.
 */
package com.solletor.features.previoustransactions.model

import android.view.View
import butterknife.Unbinder
import com.solletor.R
import com.solletor.model.transaction.FinancialTransaction
import com.solletor.widget.TransactionView
import butterknife.internal.Utils

// ButterKnife finds this binding by the view holder's class name.
class `PreviousTransactionTransactionItem$ViewHolder_ViewBinding`(target: PreviousTransactionTransactionItem.ViewHolder, view: View) : Unbinder {
    private var target: PreviousTransactionTransactionItem.ViewHolder? = target

    init {
        // A class literal cannot carry a type argument, so the found view is cast to
        // TransactionView<FinancialTransaction>, the type the holder's field expects.
        @Suppress("UNCHECKED_CAST")
        target.transactionView = Utils.findRequiredViewAsType(view, R.id.transaction_view, "field 'transactionView'", TransactionView::class.java) as TransactionView<FinancialTransaction>
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.transactionView = null
    }
}
