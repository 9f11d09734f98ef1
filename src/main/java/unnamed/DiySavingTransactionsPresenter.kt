/*
 * Loads a DIY saving's details for the user's first bank account and passes its transactions to
 * the view. It keeps the latest details so that showTransactions can push a screen listing them.
 * On attach, each combined emission of the bank-account and savings stores is switched into a
 * fresh combination of that account pair with two endpoint calls. The arguments property must be
 * set before attachView, because the inner lambda reads it.
 */
package unnamed

import rx.functions.Func2
import rx.functions.Func3
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import com.solletor.core.BankAccountsStore
import com.solletor.core.ResourceStrings
import com.solletor.core.SavingsStore
import com.solletor.core.StatefulPresenter
import com.solletor.model.BankAccountDetails
import com.solletor.model.arguments.DiySavingArguments
import com.solletor.model.savings.AvailableSavings
import com.solletor.model.savings.SavingDetails
import com.solletor.model.savings.SavingSummary
import com.solletor.network.endpoint.SavingsEndpoint
import com.solletor.screen.savings.ExistingSavingTransactionsScreen
import javax.inject.Inject

class DiySavingTransactionsPresenter @Inject constructor(stringsMapper: ResourceStrings,
                                                          val savingsEndpoint: SavingsEndpoint,
                                                           val bankAccountsManager: BankAccountsStore,
                                                            private val activityNavigator: ScreenNavigator,
                                                             val savingsManager: SavingsStore) : StatefulPresenter<SavingsView>() {

    lateinit var arguments: DiySavingArguments
    /**
     * Stays null until the first successful load, so showTransactions does nothing before then.
     */
    private var savingDetails: SavingDetails? = null
    val transactionItems = ArrayList<ExistingDiyRuleData>()

    override fun attachView(mvpView: SavingsView) {
        super.attachView(mvpView)
        addJob {
            // combineLatest emits only after both stores have emitted at least once, then again
            // whenever either changes. switchMap unsubscribes from the endpoint calls started for
            // the previous value, so stale responses are dropped.
            Observable.combineLatest(bankAccountsManager.createObservable(),
                    savingsManager.createObservable(),
                    AccountsCombiner).switchMap { accountPair ->
                Observable.combineLatest(Observable.just(accountPair),
                        savingsEndpoint.getSavingDetails(arguments.diySavingData.saving.productId, accountPair.bankAccount.id.toString()),
                        savingsEndpoint.getAvailableSavings(accountPair.bankAccount.id),
                        SavingsFullCombiner)

            }.observeOn(AndroidSchedulers.mainThread()).subscribe({ savingsFullDetails ->
                savingDetails = savingsFullDetails.savingDetailsResult
                // Runs on the main thread through observeOn. The view may already be detached, so
                // it is accessed null-safely.
                view?.showSavingsTransactions(
                        transactionItems,
                        savingsFullDetails.savingDetailsResult.transactions)
            }, { _ ->
                // Nothing is shown when loading fails, and savingDetails keeps its last value.
            })
        }
    }

    /**
     * Uses the cached details rather than making a new request; it is a no-op if no load has
     * succeeded yet.
     */
    fun showTransactions() {
        savingDetails?.let {
            activityNavigator.pushScreen(ExistingSavingTransactionsScreen(it.transactions))
        }
    }

    private object AccountsCombiner : Func2<List<BankAccountDetails>, List<SavingSummary>, DiyAccountPair> {
        override fun call(t1: List<BankAccountDetails>, t2: List<SavingSummary>): DiyAccountPair {
            return DiyAccountPair(t1, t2)
        }
    }

    /**
     * Keeps only the first bank account; an empty account list makes get(0) throw, which reaches
     * the subscriber's error handler.
     */
    class DiyAccountPair(bankAccounts: List<BankAccountDetails>,
                          savingSummary: List<SavingSummary>) {
        val bankAccount: BankAccountDetails = bankAccounts.get(0)
    }

    /**
     * Adapts the pair and both endpoint results into one value for the inner combineLatest.
     */
    private object SavingsFullCombiner : Func3<DiyAccountPair, SavingDetails, AvailableSavings, SavingsFullDetails> {
        override fun call(accountPair: DiyAccountPair, savingsDetails: SavingDetails,
                             availableSavings: AvailableSavings): SavingsFullDetails {
            return SavingsFullDetails(accountPair, savingsDetails, availableSavings)
        }
    }

    /**
     * Of its three inputs, only the saving details are kept for the subscriber.
     */
    class SavingsFullDetails(accountPair: DiyAccountPair, savingsDetails: SavingDetails,
                              availableSavings: AvailableSavings) {
        val savingDetailsResult: SavingDetails = savingsDetails
    }
}
