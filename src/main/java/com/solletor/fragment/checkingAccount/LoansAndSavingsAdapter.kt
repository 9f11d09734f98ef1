/*
 * Lists loans followed by savings in one RecyclerView and reports each tap with the entry's kind
 * and id. updateData replaces both lists and redraws every row. Positions below the loan count
 * show loans and the rest show savings. Each bind writes a prefixed title, a formatted amount, and
 * the kind and id into the holder. The row's click handler reads those holder fields when tapped,
 * and the holder's views are looked up through ButterKnife when the holder is created.
 */
package com.solletor.fragment.checkingAccount

import android.content.Context
import android.support.annotation.Nullable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.model.loans.LoanSummary
import com.solletor.model.savings.SavingSummary
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperTextView
import kotlin.jvm.JvmField
import unnamed.context
class LoansAndSavingsAdapter(private val loansAndSavingsClickListener: OnLoanSavingClickListener) : RecyclerView.Adapter<LoansAndSavingsAdapter.LoansAndSavingsViewHolder>() {
    private var loans: List<LoanSummary> = ArrayList()
    private var savings: List<SavingSummary> = ArrayList()

    override fun getItemCount(): Int {
        // Example: 2 loans and 3 savings give 5 rows.
        return loans.size + savings.size
    }

    fun updateData(updatedLoansList: List<LoanSummary>, updatedSavingsList: List<SavingSummary>) {
        // The given lists are kept by reference, not copied.
        this.loans = updatedLoansList
        this.savings = updatedSavingsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoansAndSavingsAdapter.LoansAndSavingsViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_loan_saving, parent, false)
        return LoansAndSavingsViewHolder(v)
    }

    override fun onBindViewHolder(holder: LoansAndSavingsViewHolder, position: Int) {
        // Example: with 2 loans, position 1 shows loans[1] and position 3 shows savings[3 - 2],
        // which is savings[1].
        if (position < loans.size) {
            holder.title?.text = formatEntry(AccountKind.LOAN, loans[position].loanName, holder.context())
            // Loan amounts go to the formatter as stored, while saving balances are turned into
            // text with toString first.
            holder.amount?.text = PriceFormatter.formatPrice(loans[position].totalAmountLeftToReturn, holder.context().getString(R.string.currency_symbol), 0.9f)
            holder.type = AccountKind.LOAN
            holder.entryId = loans[position].loanId
        } else {
            holder.context()
            holder.title?.text = formatEntry(AccountKind.SAVING, savings[position - loans.size].savingName, holder.context())
            holder.amount?.text = PriceFormatter.formatPrice(savings[position - loans.size].savingBalance.toString(), holder.context().getString(R.string.currency_symbol), 0.9f)
            holder.type = AccountKind.SAVING
            holder.entryId = savings[position - loans.size].savingId
        }
        // Reads type and entryId at click time, so a recycled holder reports its latest bound
        // entry. Nothing is sent when entryId is null.
        holder.container?.setOnClickListener {
            holder.entryId?.let {
                loansAndSavingsClickListener.onItemClick(holder.type, it)
            }
        }
    }

    /**
     * Utility method that assures proper entry pattern: {entry_type_label} {entry_name}.
     *
     * @param entryType
     * entry type to format
     * @param entryName
     * entry name to be formatted
     * @param context
     * context that will be used to access string resources
     * @return well formatted name
     */
    private fun formatEntry(entryType: AccountKind, entryName: String, context: Context): String {
        var entryName = entryName

        val entryPrefix: String = when (entryType) {
            AccountKind.LOAN -> context.getString(R.string.checking_account_loan_entry_prefix)
            AccountKind.SAVING -> context.getString(R.string.checking_account_saving_entry_prefix)
        }

        // Example: with prefix P, the name "X" becomes "P X", while "P X" is returned unchanged.
        // The check is case-sensitive.
        if (!entryName.startsWith(entryPrefix)) {
            entryName = String.format("%s %s", entryPrefix, entryName)
        }

        return entryName
    }

    /**
     * Implemented by the adapter's owner to handle taps on a row.
     */
    interface OnLoanSavingClickListener {
        fun onItemClick(type: AccountKind, id: String)
    }

    inner class LoansAndSavingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        @Nullable
        @BindView(R.id.item_loan_saving_title)
        var title: PepperTextView? = null

        @JvmField
        @Nullable
        @BindView(R.id.item_loan_saving_amount)
        var amount: PepperTextView? = null

        @JvmField
        @Nullable
        @BindView(R.id.item_loan_saving_container)
        var container: View? = null

        /**
         * Set on every bind, before the click handler can read it.
         */
        lateinit var type: AccountKind
        var entryId: String? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
