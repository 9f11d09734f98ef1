/*
 * Holds a transaction row's title, subtitle, image and amount views; its binding class sets them,
 * and unbind resets them to null.
 */
package com.solletor.adapter.transactions

import android.widget.ImageView
import com.telreto.common.widget.PepperTextView

class `TransactionsAdapter$TransactionViewHolder` : BaseTransactionViewHolder() {
    @JvmField
    var titleView: PepperTextView? = null

    @JvmField
    var subtitleView: PepperTextView? = null

    @JvmField
    var imageView: ImageView? = null

    @JvmField
    var amountView: PepperTextView? = null
}
