/*
 * Holds the header row's title and date-time text views, which its binding class sets and later
 * resets to null.
 */
package com.solletor.adapter.transactions

import com.telreto.common.widget.PepperTextView

class `TransactionsAdapter$HeaderViewHolder` : BaseTransactionViewHolder() {
    @JvmField
    var titleView: PepperTextView? = null

    @JvmField
    var dateTimeView: PepperTextView? = null
}
