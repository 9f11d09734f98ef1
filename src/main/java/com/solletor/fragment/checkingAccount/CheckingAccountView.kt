/*
 * Declares the display calls for the checking account screen: loading state, invest balance,
 * header balance and optional usage, account details, transactions, and loans paired with savings.
 * It also covers errors tagged with a request code, clearing deep link arguments, and toggles for
 * a loading row and an overdraft warning.
 */
package com.solletor.fragment.checkingAccount

import com.solletor.core.CoreMarker
import com.solletor.fragment.creditCard.TransactionHeaderBalanceView
import com.solletor.fragment.creditCard.TransactionHeaderUsageView
import com.solletor.model.loans.LoanSummary
import com.solletor.model.savings.SavingSummary
import com.solletor.model.transaction.CheckingAccountTransaction

interface CheckingAccountView : CoreMarker {
    fun setLoading(loading: Boolean)
    fun showInvestBalance(investBalance: String?)
    fun showHeader(balanceData: TransactionHeaderBalanceView.BalanceData, usageData: TransactionHeaderUsageView.UsageData?)
    fun showDetails(firstName: String, accountNumber: String, iban: String)
    fun showError(throwable: Throwable, requestCode: Int)
    fun showTransactions(transactions: List<CheckingAccountTransaction>)
    fun showLoansAndSavings(loansAndSavings: Pair<List<LoanSummary>, List<SavingSummary>>)
    fun clearDeepLinkArguments()
    fun setLoadingRowVisible(visible: Boolean)
    fun setOverdraftWarningVisible(visible: Boolean)
}
