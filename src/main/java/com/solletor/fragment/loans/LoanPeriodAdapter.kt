/*
 * Shows loan periods in a RecyclerView. setItems stores the list and rebinds every row, and each
 * bind copies one item's months, monthly return, estimated interest and selected flag onto a
 * LoanPeriodView. A click on a row's check button stores that row's position in selectedIndex and
 * passes the bound item to a weakly held listener. ButterKnife fills the holder's TextView fields
 * when the holder is built.
 */
package com.solletor.fragment.loans

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.ButterKnife
import com.solletor.widget.LoanPeriodView
import java.lang.ref.WeakReference

class LoanPeriodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<LoanPeriodItem> = listOf()
    /**
     * Only a check-button click changes this. It does not update any item's isSelected flag.
     */
    var selectedIndex = 0
    /**
     * Reads items[selectedIndex], so the list must not be empty and the index must still be in
     * range after setItems. With the default 0 and a first item of 12 months, this gives "12".
     */
    val selectedPeriodText: String
        get() = items[selectedIndex].loanPeriod.toString()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates LoanPeriodViewHolder instances.
        val loanPeriodViewHolder: LoanPeriodViewHolder = vh as LoanPeriodViewHolder
        loanPeriodViewHolder.updateViews(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is built in code with a null attribute set, not inflated and not attached to
        // parent.
        val loanPeriodView = LoanPeriodView(parent.context, null)
        return LoanPeriodViewHolder(loanPeriodView)
    }

    fun setItems(items: List<LoanPeriodItem>) {
        this.items = items
        // Rebinds all rows without diffing, and leaves selectedIndex unchanged.
        notifyDataSetChanged()
    }

    fun getItems(): List<LoanPeriodItem> = items

    interface OnPeriodSelectedListener {

        fun onPeriodSelected(item: LoanPeriodItem?)
    }

    fun setCallback(callback: OnPeriodSelectedListener) {
        // callbackRef sits in the companion object, so the most recent setCallback on any adapter
        // instance serves all of them.
        callbackRef = WeakReference(callback)
    }

    inner class LoanPeriodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        var loanCheckButton: TextView? = null

        @JvmField
        var loanNameView: TextView? = null

        @JvmField
        var loanMonthlyReturnView: TextView? = null

        @JvmField
        var loanEstimatedInterestView: TextView? = null
        private lateinit var loanItem: LoanPeriodItem

        init {
            // Each required lookup throws if its id is missing from the LoanPeriodView.
            ButterKnife.bind(this, itemView)
        }

        fun updateViews(position: Int) {
            // Holders are recycled, so this is overwritten on each bind. The click listener reads
            // it at click time and reports the item bound then.
            loanItem = items[position]
            (itemView as LoanPeriodView).setSelected(loanItem.isSelected)
            if (loanCheckButton != null) {
                // The listener is replaced on every bind and keeps the position passed to that
                // bind.
                loanCheckButton!!.setOnClickListener(View.OnClickListener {
                    selectedIndex = position
                    // This is null if no callback was set or it has been collected; the click then
                    // only updates selectedIndex.
                    val listener: OnPeriodSelectedListener? = callbackRef?.get()
                    listener?.onPeriodSelected(loanItem)
                })
            }
            (itemView as LoanPeriodView).months = loanItem.loanPeriod
            (itemView as LoanPeriodView).monthlyReturn = loanItem.loanMonthlyReturn
            (itemView as LoanPeriodView).estimatedInterest = loanItem.loanEstimatedInterest
        }
    }

    data class LoanPeriodItem(val loanPeriod: Int,
                              val loanMonthlyReturn: Float,
                              val loanEstimatedInterest: Float,
                              var isSelected: Boolean)

    companion object {

        private var callbackRef: WeakReference<OnPeriodSelectedListener>? = null
    }
}
