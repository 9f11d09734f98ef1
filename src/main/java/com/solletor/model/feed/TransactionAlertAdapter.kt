/*
 * Shows a list of `AdditionalDetailItem` rows in a `RecyclerView`. `setItems` replaces the whole
 * list and redraws every row. Each row is inflated from `item_transaction_alert`. Because
 * `ViewHolder` is an inner class, it reads its row straight from the adapter's current list by
 * position.
 */
package com.solletor.model.feed

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.model.feed.TransactionAlertFeedItem.AdditionalDetailItem
import com.telreto.common.widget.PepperTextView
import kotlin.jvm.JvmField

class TransactionAlertAdapter : RecyclerView.Adapter<TransactionAlertAdapter.ViewHolder>() {

    /**
     * Empty until `setItems` is called, so the count starts at 0.
     */
    private var itemList: List<AdditionalDetailItem> = emptyList()
    override fun getItemCount() = itemList.size

    fun setItems(itemList: List<AdditionalDetailItem>) {
        this.itemList = itemList

        // Refreshes every row, with no per-item change tracking.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.updateViews(position)
    }

    /**
     * The second parameter is the view type; all rows use one layout whatever its value.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Passing `false` leaves attaching the row to the `RecyclerView`.
        val itemView = inflater.inflate(R.layout.item_transaction_alert, viewGroup, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        var itemTextView: PepperTextView? = null

        @JvmField
        var itemAmountView: PepperTextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun updateViews(position: Int) {
            // The name view is optional and is skipped when absent; the amount view is passed to
            // `FeedUtil.applyText` even if it is null.
            if (itemTextView != null) {
                itemTextView!!.text = itemList!![position].itemText
            }
            FeedUtil.applyText(itemList!![position].itemAmount, itemAmountView)
        }
    }
}
