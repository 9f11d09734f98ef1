package unnamed

import com.solletor.core.MvpView
import com.solletor.model.savings.SavingsTransaction

interface SavingsView : MvpView {
    /**
     * Receives the list items to show along with the raw transactions.
     */
    fun showSavingsTransactions(updateTransactionItemList: ArrayList<TransactionItem> , transactionsResponse: List<SavingsTransaction>)
}
