/*
 * Contract for a view that displays DIY rules together with savings transactions.
 */
package unnamed

import com.solletor.core.CoreMarker
import com.solletor.model.savings.SavingsTransaction

interface SavingsView : CoreMarker {
    fun showSavingsTransactions(ruleList: ArrayList<ExistingDiyRuleData> , transactions: List<SavingsTransaction>)
}
