/*
 * Each constant inflates its own row layout and wraps it in the matching item class's ViewHolder,
 * so the adapter can create a holder from the view type alone. The adapter uses ordinals as view
 * types, which makes a constant's position its view type id. Only the transaction holder receives
 * the click listener; the other holders ignore it.
 */
package com.solletor.features.previoustransactions.model

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletor.R

enum class PreviousTransactionItemType {

    TOTAL_SUM {
        override fun createViewHolder(parent: ViewGroup,
                                      listener: PreviousTransactionAdapter.OnTransactionClickListener): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.previous_transaction_sum_item, parent, false)
            return PreviousTransactionSumItem.ViewHolder(view)
        }
    },
    DATE_HEADER {
        override fun createViewHolder(parent: ViewGroup,
                                      listener: PreviousTransactionAdapter.OnTransactionClickListener): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.previous_transaction_date_item, parent, false)
            return PreviousTransactionDateItem.ViewHolder(view)
        }
    },
    TRANSACTION {
        override fun createViewHolder(parent: ViewGroup,
                                      listener: PreviousTransactionAdapter.OnTransactionClickListener): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.previous_transaction_transaction_item, parent, false)
            // The listener is handed to the holder once here and reused for every transaction that
            // holder later shows.
            return PreviousTransactionTransactionItem.ViewHolder(view, listener)
        }
    };

    abstract fun createViewHolder(aParent: ViewGroup, listener: PreviousTransactionAdapter.OnTransactionClickListener): RecyclerView.ViewHolder

}
