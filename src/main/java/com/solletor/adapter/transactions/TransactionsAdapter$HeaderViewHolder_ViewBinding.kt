/*
 * Looks up the header row's title and date-time views in a given view and assigns them to a
 * holder, then clears them on unbind.
 */
package com.solletor.adapter.transactions

import android.view.View
import butterknife.Unbinder
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.Utils

class `TransactionsAdapter$HeaderViewHolder_ViewBinding`(target: `TransactionsAdapter$HeaderViewHolder`, view: View) : Unbinder {
    private var target: `TransactionsAdapter$HeaderViewHolder`? = target


    init {
        target.titleView = Utils.findRequiredViewAsType(view, R.id.previous_transactions_header_item_title, "field 'titleView'", PepperTextView::class.java)
        target.dateTimeView = Utils.findRequiredViewAsType(view, R.id.previous_transactions_header_item_date_time, "field 'dateTimeView'", PepperTextView::class.java)
    }

    override fun unbind() {
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null


        target.titleView = null
        target.dateTimeView = null
    }
}
