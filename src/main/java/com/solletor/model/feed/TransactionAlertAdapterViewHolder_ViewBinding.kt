/*
 * Fills the two text fields of `TransactionAlertAdapter.ViewHolder` from views found by id.
 * `unbind` sets them back to null and can run only once.
 */
package com.solletor.model.feed

import android.view.View
import butterknife.Unbinder
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.Utils

class `TransactionAlertAdapter$ViewHolder_ViewBinding`(target: TransactionAlertAdapter.ViewHolder, view: View) : Unbinder {
    private var target: TransactionAlertAdapter.ViewHolder? = target

    init {
        // Optional lookups leave a field null when the id is absent, which `updateViews` checks
        // for the name view.
        target.itemTextView = Utils.findOptionalViewAsType(view, R.id.item_transaction_alert_name, "field 'itemTextView'", PepperTextView::class.java)
        target.itemAmountView = Utils.findOptionalViewAsType(view, R.id.item_transaction_alert_value, "field 'itemAmountView'", PepperTextView::class.java)
    }

    override fun unbind() {
        val ref = this.target ?: throw IllegalStateException("Bindings already cleared.")

        // The target is cleared first, so a repeated `unbind` throws instead of clearing again.
        target = null

        ref.itemTextView = null
        ref.itemAmountView = null
    }
}
