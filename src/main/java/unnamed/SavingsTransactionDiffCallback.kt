package unnamed

import android.support.v7.util.DiffUtil
import com.solletor.model.savings.SavingsTransaction

/**
 * Transactions are matched by id and compared by their own equals.
 */
class SavingsTransactionDiffCallback : DiffUtil.ItemCallback<SavingsTransaction>() {

    override fun areItemsTheSame(oldItem: SavingsTransaction, newItem: SavingsTransaction): Boolean =
        oldItem.transactionId == newItem.transactionId

    override fun areContentsTheSame(oldItem: SavingsTransaction, newItem: SavingsTransaction): Boolean =
        oldItem == newItem
}
