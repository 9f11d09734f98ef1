/*
 * Fills a transaction row holder's title, subtitle, image and amount fields from a given view at
 * construction and nulls them on unbind. Each lookup is required, so a layout missing any of the
 * four ids fails during construction.
 */
package com.solletor.adapter.transactions

import android.view.View
import android.widget.ImageView
import butterknife.Unbinder
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.Utils

class `TransactionsAdapter$TransactionViewHolder_ViewBinding`(target: `TransactionsAdapter$TransactionViewHolder`, view: View) : Unbinder {
    private var target: `TransactionsAdapter$TransactionViewHolder`? = target


    init {
        target.titleView = Utils.findRequiredViewAsType(view, R.id.previous_transactions_title, "field 'titleView'", PepperTextView::class.java)
        target.subtitleView = Utils.findRequiredViewAsType(view, R.id.previous_transactions_subtitle, "field 'subtitleView'", PepperTextView::class.java)
        target.imageView = Utils.findRequiredViewAsType(view, R.id.previous_transactions_image, "field 'imageView'", ImageView::class.java)
        target.amountView = Utils.findRequiredViewAsType(view, R.id.previous_transactions_amount, "field 'amountView'", PepperTextView::class.java)
    }

    override fun unbind() {
        // Clearing target first makes a repeated unbind throw instead of touching the holder
        // again.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null


        target.titleView = null
        target.subtitleView = null
        target.imageView = null
        target.amountView = null
    }
}
