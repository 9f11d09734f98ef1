/*
 * Binds the title TextView of a previous-transactions date row to its view holder and clears it on
 * unbind; if the row has no view with that id, construction throws.
 */
package com.solletor.features.previoustransactions.model

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import com.solletor.R
import butterknife.internal.Utils

// ButterKnife finds this binding by the view holder's class name.
class `PreviousTransactionDateItem$ViewHolder_ViewBinding`(target: PreviousTransactionDateItem.ViewHolder, view: View) : Unbinder {
    private var target: PreviousTransactionDateItem.ViewHolder? = target

    init {
        // Here target is the non-null constructor parameter, which shadows the nullable property
        // of the same name.
        target.titleView = Utils.findRequiredViewAsType(view, R.id.previous_transaction_date_title, "field 'titleView'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.titleView = null
    }
}
