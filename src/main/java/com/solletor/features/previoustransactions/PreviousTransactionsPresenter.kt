/*
 * Drives the previous-transactions screen. It keeps the metadata passed to setArguments, shows the
 * header on attach, and searches by title for either card or account transactions, depending on
 * whether cc or ca is set. Results arrive on the Android main thread. They are turned into a flat
 * list, a sum row followed by date headers and transaction rows, and pushed to the view.
 * Subscriptions sit in a CompositeSubscription that detachView clears, so results that arrive
 * after detach are dropped. openTransaction picks a detail screen for a tapped transaction and
 * shows it with bottom-slide animations.
 */
package com.solletor.features.previoustransactions

import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.features.previoustransactions.model.PreviousTransactionDateItem
import com.solletor.features.previoustransactions.model.PreviousTransactionItem
import com.solletor.features.previoustransactions.model.PreviousTransactionSumItem
import com.solletor.features.previoustransactions.model.PreviousTransactionTransactionItem
import com.solletor.model.MCC4Resolver
import com.solletor.model.OnboardingData
import com.solletor.model.arguments.PreviousTransactionsArguments
import com.solletor.model.transaction.CheckingAccountTransaction
import com.solletor.model.transaction.CreditCardTransaction
import com.solletor.model.transaction.FinancialTransaction
import com.solletor.model.transaction.PreviousTransactionsMetaData
import com.solletor.model.transaction.TransactionType
import com.solletor.network.endpoint.OnboardingEndpoint
import com.solletor.screen.CheckingAccountTransactionScreen
import com.solletor.screen.CreditCardTransactionScreen
import com.solletor.util.PreferencesStore
import javax.inject.Inject
import unnamed.AnalyticsManager
import rx.functions.Action1
import timber.log.Timber
import org.joda.time.LocalDate
import unnamed.FragmentRouter
import unnamed.RealmManager
import rx.android.schedulers.AndroidSchedulers
import unnamed.Screen
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription
import unnamed.SearchManager

class PreviousTransactionsPresenter @Inject constructor(fragmentNavigator: FragmentRouter,
                                                        private val activityNavigator: ScreenNavigator,
                                                        database: RealmManager,
                                                        onboardingData: OnboardingData,
                                                        onboardingEndpoint: OnboardingEndpoint,
                                                        preferences: PreferencesStore,
                                                        analytics: AnalyticsManager,
                                                        private val stringsMapper: ResourceStrings,
                                                        private val searchManager: SearchManager)
    : BasePresenter<PreviousTransactionsView>() {

    /**
     * Set only by setArguments, which must run before attachView or any result callback reads it.
     */
    private lateinit var transaction: PreviousTransactionsMetaData
    /**
     * clear() is used rather than unsubscribe() so the composite stays usable and a later
     * attachView can add new searches.
     */
    private val subscriptions = CompositeSubscription()

    public override fun attachView(mvpView: PreviousTransactionsView) {
        super.attachView(mvpView)
        // The header is shown at once, while the list fills only when the asynchronous search
        // returns.
        mvpView.showHeader(transaction)
        if (transaction.cc != null) {
            val subscription = searchManager.searchCreditCardTransactions(transaction.title)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Action1<List<CreditCardTransaction>> {

                        override fun call(list: List<CreditCardTransaction>) {
                            val items = buildItems(list, transaction.title)
                            // The view may already be detached, so the null-safe call skips the
                            // update instead of failing.
                            view?.showItems(items)
                        }
                    }, Action1<Throwable> { Timber.e(it, "Failed to search for previous transactions") })
            subscriptions.add(subscription)
        } else if (transaction.ca != null) {
            val subscription = searchManager.searchCheckingAccountTransactions(transaction.title).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Action1<List<CheckingAccountTransaction>> {

                override fun call(list: List<CheckingAccountTransaction>) {
                    val items = buildItems(list, transaction.title)
                    view?.showItems(items)
                }
            }, Action1<Throwable> { Timber.e(it, "Failed to search for previous transactions") })
            subscriptions.add(subscription)
        }
    }

    override fun detachView() {
        subscriptions.clear()
        super.detachView()
    }

    /**
     * Builds the sum-row title from the transaction type, and it reads ca, so it is only called
     * when ca is set.
     */
    private fun getTitleFor(type: TransactionType): String {
        val transactionData = MCC4Resolver.getTransactionData(type)
        if (TransactionType.isTransactionIncoming(type)) {
            val name = transaction.ca!!.partyName
            if (name != null) {
                return stringsMapper.getFormattedString(transactionData.stringSumId, name)
            }
        }

        return stringsMapper.getString(transactionData.stringSumId)
    }

    fun openTransaction(transaction: FinancialTransaction) {
        val screen: Screen
        if (transaction is CreditCardTransaction) {
            screen = CreditCardTransactionScreen(transaction)
        } else if (transaction is CheckingAccountTransaction) {
            screen = CheckingAccountTransactionScreen(transaction)
        } else {
            screen = CreditCardTransactionScreen(transaction as CreditCardTransaction)
        }

        val request = activityNavigator.createScreen(screen)
        // The four animations are used for entering, exiting, pop-entering and pop-exiting, so the
        // detail screen slides up and back down.
        request.setAnimations(R.anim.bottom_up, R.anim.bottom_down, R.anim.bottom_up, R.anim.bottom_down)
        activityNavigator.showScreen(request)
    }

    fun setArguments(arguments: PreviousTransactionsArguments) {
        transaction = arguments.transaction
    }

    /**
     * Totals every transaction before sorting. A card transaction adds its nested chargeAmount and
     * any other type adds billingAmount, so charges of 12.5 and 7.5 give 20.0. An empty list
     * yields only a sum row of 0.0.
     */
    private fun buildItems(list: List<FinancialTransaction>, searchTitle: String): List<PreviousTransactionItem> {
        var amount = 0.0
        for (item in list) {
            amount += if (item is CreditCardTransaction) {
                item.creditCardTransaction.chargeAmount
            } else {
                item.billingAmount
            }
        }

        // With cc set the sum row keeps the metadata title, and with ca set it gets a type-based
        // string from getTitleFor.
        var title = transaction.title
        if (transaction.cc != null) {
            title = transaction.title
        } else if (transaction.ca != null) {
            title = getTitleFor(transaction.ca!!.type!!)
        }
        val sum = PreviousTransactionSumItem(amount, title)

        val returnList = ArrayList<PreviousTransactionItem>()
        returnList.add(sum)
        // It starts as null, so the first transaction that has a date always opens a header.
        var lastBookingDate: LocalDate? = null
        // Sorting newest first keeps equal dates next to each other. Dates D2, D2, D1, with D2
        // later, give sum, header D2, tx, tx, header D1, tx.
        for (item in list.sortedWith(BookingDateComparator())) {
            val currentBookingDate = item.bookingLocalDate
            if (currentBookingDate != lastBookingDate) {
                val dateItem = PreviousTransactionDateItem(currentBookingDate)
                returnList.add(dateItem)
                lastBookingDate = currentBookingDate
            }
            returnList.add(PreviousTransactionTransactionItem(item))
        }

        return returnList
    }
}
