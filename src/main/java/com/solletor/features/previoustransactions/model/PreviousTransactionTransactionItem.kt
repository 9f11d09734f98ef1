/*
 * A single transaction row identified by its transaction id. Its holder pushes the transaction
 * into a TransactionView and reports clicks on it to the adapter's listener.
 */
package com.solletor.features.previoustransactions.model

import android.support.v7.widget.RecyclerView
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.model.transaction.FinancialTransaction
import com.solletor.widget.TransactionView

data class PreviousTransactionTransactionItem(val transaction: FinancialTransaction) : PreviousTransactionItem(PreviousTransactionItemType.TRANSACTION) {

    override fun getIdentifier(): String {
        return transaction.transactionId
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, aPayloads: List<Any>) {
        (holder as ViewHolder).setTransaction(transaction)
    }

    class ViewHolder(itemView: View, listener: PreviousTransactionAdapter.OnTransactionClickListener) : RecyclerView.ViewHolder(itemView) {

        /**
         * Reassigned on every bind, so the click handler reports the transaction that the recycled
         * holder currently shows; it has to be set before the first click.
         */
        private lateinit var transaction: FinancialTransaction
        @BindView(R.id.transaction_view) @JvmField var transactionView: TransactionView<FinancialTransaction>? = null

        init {
            ButterKnife.bind(this, itemView)

            transactionView?.setSeparatorVisible(false)
            // The click handler is attached to the inner container found by id rather than to
            // itemView; if the view or the container is missing, no click is wired.
            transactionView?.findViewById<View>(R.id.transaction_item_container)?.setOnClickListener {
                listener.onTransactionClick(transaction)
            }
        }

        fun setTransaction(transaction: FinancialTransaction) {
            this.transaction = transaction
            transactionView?.setTransaction(transaction)
        }

    }

}
