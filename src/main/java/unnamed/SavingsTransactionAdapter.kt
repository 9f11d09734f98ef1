/*
 * List adapter for savings transactions, with changes computed by SavingsTransactionDiffCallback.
 * Each row shows the billing day as a relative day name plus the date, then the title, the
 * subtitle and the formatted amount. The Context is captured when a holder is created and used
 * later during binding, so binding depends on a holder having been created first.
 */
package unnamed

import org.joda.time.DateTime
import android.support.v7.recyclerview.extensions.ListAdapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.model.savings.SavingsTransaction
import com.solletor.util.getRelativeDayName
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperTextView

class SavingsTransactionAdapter : ListAdapter<SavingsTransaction, SavingsTransactionAdapter.TransactionViewHolder>(SavingsTransactionDiffCallback()) {

    /**
     * Set in onCreateViewHolder. Reading it before any holder exists throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        context = parent.context
        val resId = R.layout.existing_saving_item_list_transactions
        val v = LayoutInflater.from(context).inflate(resId, parent, false)

        return TransactionViewHolder(v)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val item = getItem(position)
        // Throws if a transaction has no billing date.
        holder.time.text = formatDate(item.billingDate!!)
        holder.title.text = item.title
        holder.description.text = item.subTitle
        // The currency symbol comes from string resources and is passed to PriceFormatter with the
        // amount.
        holder.amount.text = PriceFormatter.formatPrice(item.billingAmount, context.getString(R.string.currency_symbol), 0.8f)
    }

    private fun formatDate(dateTime: DateTime): String {
        // In Joda-Time, YY is the two-digit year of era, so the date shows as day, month and short
        // year separated by dots.
        val dateFormat = "dd.MM.YY"

        val date = dateTime.toLocalDate()

        // Gives the relative day name, one space, then the dotted date.
        return String.format("%s %s", date.getRelativeDayName(context), date.toString(dateFormat))
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter. Its views are looked up
     * once, when the holder is built.
     */
    inner class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time: PepperTextView = itemView.findViewById<View>(R.id.existing_saving_item_list_transactions_time) as PepperTextView
        val title: PepperTextView
        val description: PepperTextView = itemView.findViewById<View>(R.id.existing_saving_item_list_transactions_saving_description) as PepperTextView
        val amount: PepperTextView = itemView.findViewById<View>(R.id.existing_saving_item_list_transactions_amount) as PepperTextView

        init {
            title = itemView.findViewById<View>(R.id.existing_saving_item_list_transactions_saving_type) as PepperTextView
        }
    }
}
