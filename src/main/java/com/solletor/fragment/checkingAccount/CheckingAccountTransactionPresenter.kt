/*
 * Finds which saving or loan a checking account transaction refers to, then gives the view the
 * account id together with that reference id. On attach it subscribes to a combined stream of bank
 * accounts, loan summaries and saving summaries. Every emission replaces the cached values and
 * re-runs the lookup, which matches the transaction's deposit or loan number against the cached
 * summaries. The transaction must be set before attaching, and the cached lists exist only after
 * the first emission.
 */
package com.solletor.fragment.checkingAccount

import com.solletor.core.BankAccountsStore
import com.solletor.core.LoansRepository
import com.solletor.core.SavingsStore
import com.solletor.core.StatefulPresenter
import com.solletor.model.BankAccountDetails
import com.solletor.model.loans.LoanSummary
import com.solletor.model.savings.SavingSummary
import com.solletor.model.transaction.CheckingAccountTransaction
import com.solletor.model.transaction.TransactionType
import javax.inject.Inject
import rx.functions.Action1
import unnamed.ManagerCombiner
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import unnamed.Tuple3

class CheckingAccountTransactionPresenter @Inject constructor(private val bankAccountsManager: BankAccountsStore,
                                                    private val loansManager: LoansRepository,
                                                    private val savingsManager: SavingsStore) : StatefulPresenter<TransactionDetailsView>() {

    private lateinit var loanSummaryList: List<LoanSummary>
    private lateinit var savingSummaryList: List<SavingSummary>
    private lateinit var bankAccountDetails: BankAccountDetails
    lateinit var transaction: CheckingAccountTransaction

    private val subscriptions = CompositeSubscription()

    private fun updateTransactionDetails() {
        // With no transaction type, the view gets nothing at all.
        if (transaction.transactionType == null) {
            return
        }

        val accountId = bankAccountDetails.id.toString()
        // Stays null for other transaction types or when no summary matches. For example, a loan
        // payment whose loan number is in no summary yields (accountId, null).
        var referenceId: String? = null
        if (transaction.transactionType == TransactionType.SAVING_DEPOSIT) {
            val savingSummary = findSavingSummary(transaction)
            if (savingSummary != null)  {
                referenceId = savingSummary.savingId
            }
            view?.showTransactionDetails(accountId, referenceId)
        } else if (transaction.transactionType == TransactionType.LOAN_PAYMENT) {
            val loanSummary = findLoanSummary(transaction)
            if (loanSummary != null) {
                referenceId = loanSummary.loanId
            }
            view?.showTransactionDetails(accountId, referenceId)
        } else {
            view?.showTransactionDetails(accountId, referenceId)
        }
    }

    private fun findLoanSummary(transaction: CheckingAccountTransaction) : LoanSummary? {
        // Returns the first summary whose loanNumber equals the transaction's loan number,
        // compared as nullable values, or null when none matches.
        return loanSummaryList.find { loanSummary ->
            loanSummary.loanNumber == transaction.accountTransaction.loan?.number
        }
    }

    private fun findSavingSummary(transaction: CheckingAccountTransaction) : SavingSummary? {
        return savingSummaryList.find { savingSummary ->
            savingSummary.savingNumber == transaction.accountTransaction.deposit?.number
        }
    }

    override fun attachView(mvpView: TransactionDetailsView) {
        super.attachView(mvpView)
        subscriptions.add(ManagerCombiner.combineLatest(bankAccountsManager, loansManager, savingsManager)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<Tuple3<List<BankAccountDetails>, List<LoanSummary>, List<SavingSummary>>> { dataWrapper ->
                    bankAccountDetails = dataWrapper.first.first { it.type == BankAccountDetails.Type.LDB }
                    loanSummaryList = dataWrapper.second
                    savingSummaryList = dataWrapper.third
                    updateTransactionDetails()
                }))
    }

    override fun detachView() {
        // clear unsubscribes but keeps the composite reusable for the next attach.
        subscriptions.clear()
        super.detachView()
    }
}
