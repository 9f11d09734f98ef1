/*
 * Lists selectable loans in a RecyclerView. Each LoanMenuItem is bound to a LoanViewHolder, which
 * sets the title, subtitle and title colour. A tap on a card reports the item's
 * SingleLoanEligibility to a LoanSelectionListener. The listener is held only through a
 * WeakReference in the companion object: the constructor sets it, and each holder reads it at
 * click time.
 */
package com.solletor.fragment.loans

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import unnamed.context
class LoanMenuAdapter(
    private val loansList: List<LoanMenuItem>,
    private val listener: LoanSelectionListener
) : RecyclerView.Adapter<LoanMenuAdapter.LoanViewHolder>() {

    data class LoanMenuItem(
        val loanEligibility: SingleLoanEligibility,
        val title: String,
        val subtitle: String
    )

    interface LoanSelectionListener {

        fun onLoanSelected(
            loanEligibility: SingleLoanEligibility
        )
    }

    init {
        // Runs on every construction. If the listener has been garbage collected, get() returns
        // null and clicks are dropped.
        listenerRef = WeakReference(listener)
    }

    override fun getItemCount(): Int = loansList.size

    override fun onBindViewHolder(holder: LoanViewHolder, position: Int) {
        holder.bind(loansList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.loan_menu_item,
            parent,
            false
        )
        return LoanViewHolder(view)
    }

    companion object {
        // Shared with the view holders so clicks reach the latest listener without holding it strongly.
        private var listenerRef: WeakReference<LoanSelectionListener>? = null
    }

    class LoanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField
        var title: PepperTextView? = null
        @JvmField
        var subtitle: PepperTextView? = null
        private lateinit var loan: LoanMenuItem

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(loanItem: LoanMenuItem) {
            this.loan = loanItem

            title?.text = loanItem.title
            subtitle?.text = loanItem.subtitle

            // REGULAR and MICRO titles are drawn black, and every other loan type warm pink. The
            // colour is set on each bind because a recycled holder keeps the colour of its
            // previous item.
            when (loanItem.loanEligibility.loanType) {
                LoanType.REGULAR, LoanType.MICRO ->
                    title?.setTextColor(
                        ContextCompat.getColor(
                            context(),
                            R.color.black
                        )
                    )

                else ->
                    title?.setTextColor(
                        ContextCompat.getColor(
                            context(),
                            R.color.warm_pink
                        )
                    )
            }
        }

        /**
         * loan is lateinit, so this depends on bind having run first; a click on an unbound holder
         * would throw.
         */
        fun onClickLoanCard() {
            LoanMenuAdapter.listenerRef?.get()?.onLoanSelected(loan.loanEligibility)
        }
    }
}
