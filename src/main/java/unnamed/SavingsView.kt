package unnamed

import com.solletor.core.CoreMarker
import com.solletor.model.savings.SavingsTransaction

interface SavingsView : CoreMarker {
    /**
     * Receives the list items to show along with the raw transactions.
     */
    fun showSavingsTransactions(updateTransactionItemList: ArrayList<ExistingDiyRuleData> , transactionsResponse: List<SavingsTransaction>)
}
