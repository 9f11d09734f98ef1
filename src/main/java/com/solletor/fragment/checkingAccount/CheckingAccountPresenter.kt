/*
 * Drives the checking account screen. When a view attaches, it subscribes to bank accounts, user
 * details, loans and savings together and stores them in lateinit fields. It then fills the view
 * and starts the header and transaction loads, and finally opens any pending deep-link screen. The
 * header combines an endpoint summary with the credit card stream and picks one of two usage
 * builders by user type. The lateinit fields exist only after the first combined emission, so
 * refresh, loadTransactions and the summary getters must not run before it. detachView cancels
 * every stream and resets the transaction flag so the next attach loads again.
 */
package com.solletor.fragment.checkingAccount

import com.solletor.R
import com.solletor.analytics.CurrentAccountEvent
import com.solletor.analytics.CurrentAccountEventFactory
import com.solletor.analytics.ExistingSavingsEvent
import com.solletor.analytics.LoanEvent
import com.solletor.core.BankAccountsStore
import com.solletor.core.CreditCardsStore
import com.solletor.core.LoansRepository
import com.solletor.core.ResourceStrings
import com.solletor.core.SavingsStore
import com.solletor.core.StatefulPresenter
import com.solletor.core.UserDetailsStore
import com.solletor.fragment.creditCard.TransactionHeaderBalanceView
import com.solletor.fragment.creditCard.TransactionHeaderUsageView
import com.solletor.model.BankAccountDetails
import com.solletor.model.CardType
import com.solletor.model.CreditCardDetails
import com.solletor.model.loans.LoanSummary
import com.solletor.model.savings.SavingSummary
import com.solletor.model.transaction.CheckingAccountTransaction
import com.solletor.model.user.CreditUsageState
import com.solletor.model.user.UserDetails
import com.solletor.model.user.UserType
import com.solletor.network.endpoint.CheckingAccountSummary
import com.solletor.network.endpoint.CheckingSummaryEndpoint
import com.solletor.screen.AccountActionsScreen
import com.solletor.screen.CheckingAccountTransactionScreen
import com.solletor.screen.ExistingLoanScreen
import com.solletor.screen.OverdraftScreen
import com.solletor.screen.PepperInvestScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.screen.savings.ExistingSavingScreen
import com.solletor.util.FinanceFormatter
import com.solletor.util.NumberFormatter
import com.solletor.util.navigateTo
import com.solletor.util.parseDoubleOrDefault
import com.telreto.common.util.Currency
import com.telreto.common.util.PriceFormatter
import com.telreto.common.util.SpanFormatter
import com.telreto.common.util.formatNow
import timber.log.Timber
import javax.inject.Inject
import rx.functions.Action1
import unnamed.AnalyticsManager
import unnamed.Quadruple
import unnamed.CheckingAccountSync
import unnamed.DeepLinkParser
import unnamed.DeepLinkParser.DeepLinkActionType
import rx.functions.Func2
import unnamed.FragmentRouter
import unnamed.ManagerCombiner
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import unnamed.OverdraftInfoType
import unnamed.Screen
import unnamed.ScreenNavigator
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class CheckingAccountPresenter @Inject
constructor(
    private val navigator: ScreenNavigator,
    private val analytics: AnalyticsManager,
    private val userDetailsManager: UserDetailsStore,
    private val bankAccountsManager: BankAccountsStore,
    private val checkingAccountTransactionsManager: CheckingAccountSync,
    private val loansManager: LoansRepository,
    private val savingsManager: SavingsStore,
    private val creditCardsManager: CreditCardsStore,
    private val stringsMapper: ResourceStrings,
    private val accountHeaderEndpoint: CheckingSummaryEndpoint
) : StatefulPresenter<CheckingAccountView>() {

    // Passed to navigateTo for host-based navigation. It stays null until setActivityHost is
    // called and is nulled again in detachView.
    private var activityHost: FragmentRouter? = null
    // Deep-link request consumed once by launchPendingOperation, after the combined data has
    // arrived.
    private var pendingOperation: DeepLinkParser.DeepLinkExtra? = null

    // Held separately from the composite so each reload can cancel its own earlier request before
    // starting a new one.
    private var transactionsSubscription: Subscription? = null
    private var summarySubscription: Subscription? = null

    // These four are assigned only in the attachView subscriber. Reading any of them earlier, for
    // example through refresh or getSummaryPreview, throws UninitializedPropertyAccessException.
    private lateinit var bankAccountDetails: BankAccountDetails
    private lateinit var userDetails: UserDetails
    private lateinit var loanSummaryList: List<LoanSummary>
    private lateinit var savingSummaryList: List<SavingSummary>

    // transactionsLoading is true only while a request is in flight. transactionsLoaded turns true
    // on the first success and returns to false only in detachView.
    private var transactionsLoading: Boolean = false
    private var transactionsLoaded: Boolean = false
    // Set in the attachView subscriber before the header loads, so both header builders read the
    // current user's type.
    private var youngUser: Boolean = false

    // Because it also counts a finished load, this stays true after transactions arrive until
    // detachView clears transactionsLoaded.
    val isLoading: Boolean
        get() = transactionsLoading || transactionsLoaded

    val summaries: Pair<List<LoanSummary>, List<SavingSummary>>
        get() = loanSummaryList to savingSummaryList

    // take first 2 loans else take 1 loan and 1 saving, else take the first 2 savings
    fun getSummaryPreview(): Pair<List<LoanSummary>, List<SavingSummary>> {
        // The result never holds more than two items. For example, 3 loans and 4 savings give two
        // loans and no savings, 1 loan and 0 savings give one loan and an empty list, and 0 loans
        // and 1 saving give that single saving.
        return when {
            loanSummaryList.size >= 2 ->
                loanSummaryList.take(2) to emptyList()
            loanSummaryList.size == 1 ->
                loanSummaryList.take(1) to savingSummaryList.take(1)
            else ->
                emptyList<LoanSummary>() to savingSummaryList.take(2)
        }
    }

    // Holds the combined data subscription. clear() in detachView unsubscribes its contents but
    // keeps the composite usable for the next attach.
    private val subscriptions = CompositeSubscription()

    private fun loadAccountSummary() {
        view?.setLoading(true)
        // Cancelling first stops a repeated refresh from leaving two streams writing to the
        // header. combineLatest emits only after both sources have emitted once, then again
        // whenever either one does, and each emission rebuilds the header.
        summarySubscription?.unsubscribe()
        summarySubscription = Observable.combineLatest(
            accountHeaderEndpoint.getCheckingAccountSummary(bankAccountDetails.id),
            creditCardsManager.createObservable(),
            SummaryCombiner
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Got account summary from endpoint, passing data items to pager (header).")
                val summary = it.summary

                val balanceData = buildBalanceHeader(summary)

                // Young users get a usage header built from their debit card limits. Everyone else
                // gets one built from the account credit limit in the summary.
                val usageData = if (youngUser)
                    buildCardUsageHeader(it.cards)
                else
                    buildUsageHeader(it.summary)

                view?.showHeader(balanceData, usageData)
                view?.setLoading(false)
            }, { throwable: Throwable ->
                view?.setLoading(false)
                // The second argument marks this failure as the summary load; the transactions
                // load passes 3.
                view?.showError(throwable, 2)
                Timber.e(throwable, "Failed to get checking account summary.")
            })
    }

    private fun launchPendingOperation() {
        // Does nothing when there is no pending extra. Loan and deposit actions open their screen
        // with the action id, and any other type is only logged. Either way the extra and the
        // view's deep-link arguments are cleared, so a later emission of the combined data does
        // not open the screen again.
        pendingOperation?.let {
            when (it.deepLinkActionType) {
                DeepLinkActionType.CHECKING_ACCOUNT_LOAN -> showScreen(ExistingLoanScreen(it.deepLinkActionId))
                DeepLinkActionType.CHECKING_ACCOUNT_DEPOSIT -> showScreen(ExistingSavingScreen(it.deepLinkActionId))
                else -> Timber.d("unhandled operation type")
            }
            pendingOperation = null
            view?.clearDeepLinkArguments()
        }
    }

    fun openContactUs() {
        navigator.pushScreen(ContactUsScreen("CA_TRANSACTIONS"))
    }

    fun openOverdraft() {
        navigator.pushScreen(OverdraftScreen(OverdraftInfoType.EXPLANATION))
    }

    /**
     * Page 0 of the header is the remaining credit, any other the balance; each reports its own
     * actions click.
     */
    fun openAccountActions(headerPosition: Int) {
        analytics.track(CurrentAccountEventFactory.create(
            if (headerPosition == 0) CurrentAccountEvent.AnalyticsName.CURRENT_ACCOUNT_ACTIONS_2
            else CurrentAccountEvent.AnalyticsName.CURRENT_ACCOUNT_ACTIONS_1))
        navigator.pushScreen(AccountActionsScreen())
    }

    fun openPepperInvest() {
        navigateTo(activityHost, navigator, PepperInvestScreen())
    }

    // loadTransactions returns at once after a successful load. Once transactions have loaded,
    // refresh therefore re-fetches only the header.
    fun refresh() {
        loadAccountSummary()
        loadTransactions()
    }

    // Asks the sync object to sync. It leaves transactionsLoaded untouched, so new data only
    // reaches the view through the already running transaction stream.
    fun resetTransactions() = checkingAccountTransactionsManager.sync()

    fun loadTransactions() {
        // Prevents a second subscription once a list has been shown. Before that, each call
        // cancels the previous request and starts again.
        if (transactionsLoaded) return
        view?.setLoadingRowVisible(true)
        transactionsLoading = true
        transactionsSubscription?.unsubscribe()
        // Observes transactions for the LDB account chosen in attachView. Every emission hides the
        // loading row and replaces the shown list.
        transactionsSubscription = checkingAccountTransactionsManager
            .observeTransactions(bankAccountDetails.id)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ checkingAccountTransactions ->
                view?.setLoadingRowVisible(false)
                // Set before showing the list, so a call made while the view updates is already
                // skipped by the guard.
                transactionsLoaded = true
                view?.showTransactions(checkingAccountTransactions)
                transactionsLoading = false
            }, { throwable ->
                transactionsLoading = false
                view?.showError(throwable, 3)
            })
    }

    private fun buildBalanceHeader(summary: CheckingAccountSummary): TransactionHeaderBalanceView.BalanceData {
        val balance = SpanFormatter.format("%s",
            PriceFormatter.formatPrice(summary.workingBalance, FRACTION_MULTIPLIER_50)).toString()

        // The title is the label followed by today's date, for example "label 05.03.24" with the
        // dd.MM.yy pattern.
        val title = String.format("%s %s",
            stringsMapper.getString(R.string.credit_balance_for_date),
            formatNow("dd.MM.yy"))

        // Young users get an empty description. All others get the pending-transactions tooltip
        // text.
        val description = if (youngUser)
            ""
        else stringsMapper.getString(R.string.tooltip_not_including_pending_transactions)

        return TransactionHeaderBalanceView.BalanceData(balance, title, description)
    }

    private fun buildUsageHeader(summary: CheckingAccountSummary): TransactionHeaderUsageView.UsageData {
        // Limit and usage arrive as strings and are parsed with 0.0 as the default.
        val limit = summary.currentAccountCreditLimit.parseDoubleOrDefault(0.0)
        val usage = summary.creditLimitUsage.parseDoubleOrDefault(0.0)

        val usagePercentage = summary.usagePercentage.toDouble()

        // toInt truncates the limit, so 5000.75 is shown as 5000.
        val title = String.format(
            "%s \u20AA%s",
            stringsMapper.getString(R.string.account_limit),
            NumberFormatter.formatInteger(limit.toInt()))

        val usageState =
            when {
                // With a limit of 5000: usage 0 gives NO_CREDIT_USAGE, and 1200 or exactly 5000
                // gives SOME_CREDIT_USAGE because the bound is inclusive. Usage of 6000, or any
                // negative usage, falls to EXCEEDS_CREDIT_LIMIT.
                usage == 0.0 -> CreditUsageState.NO_CREDIT_USAGE
                usage > 0 && usage <= limit -> CreditUsageState.SOME_CREDIT_USAGE
                else -> CreditUsageState.EXCEEDS_CREDIT_LIMIT
            }

        val currencySymbol = stringsMapper.getString(R.string.currency_symbol)

        var footerData = ""
        var usageLabel = ""
        // These defaults survive into the result where a branch leaves them alone. usageHeaderMax
        // stays 0 outside SOME_CREDIT_USAGE, and usageLabel stays empty when the limit is
        // exceeded.
        var usageHeaderMax = 0

        when (usageState) {
            CreditUsageState.NO_CREDIT_USAGE -> {
                footerData = SpanFormatter.format("%s",
                    PriceFormatter.formatPrice(limit, FRACTION_MULTIPLIER_90)).toString()
                usageLabel = String.format("%s %s",
                    stringsMapper.getString(R.string.credit_limit_free),
                    stringsMapper.getString(R.string.credit_limit_checking_account_postfix))
            }
            CreditUsageState.SOME_CREDIT_USAGE -> {
                // With limit 5000 and usage 1200, the footer shows 3800 free and the label shows
                // 1200 used. The bar value comes from the summary's own percentage, not from these
                // two numbers.
                usageHeaderMax = usagePercentage.toInt()
                val freeCredit = PriceFormatter.formatPrice(limit - usage, currencySymbol, FRACTION_MULTIPLIER_90)
                val usedCredit = PriceFormatter.formatPrice(usage, currencySymbol, FRACTION_MULTIPLIER_90)
                val string = String.format("%s %s", freeCredit, stringsMapper.getString(R.string.credit_limit_free))
                footerData = SpanFormatter.format("%s", string).toString()
                usageLabel = SpanFormatter.format("%s %s", usedCredit,
                    stringsMapper.getString(R.string.credit_limit_usage)).toString()
            }
            CreditUsageState.EXCEEDS_CREDIT_LIMIT -> {
                // Only the overrun is shown, for example usage 6000 against limit 5000 gives 1000.
                val exceededCredit = PriceFormatter.formatPrice(usage - limit, currencySymbol, FRACTION_MULTIPLIER_90)
                footerData = SpanFormatter.format(
                    "%s %s",
                    exceededCredit,
                    stringsMapper.getString(R.string.credit_limit_is_exceeded)).toString()
            }
        }

        // The fourth argument is empty here, while the card header passes its credit limit label
        // in that position.
        return TransactionHeaderUsageView.UsageData(
            title,
            footerData,
            usageLabel,
            "",
            usageHeaderMax,
            usageState,
            false,
            youngUser)
    }

    private fun buildCardUsageHeader(list: List<CreditCardDetails>): TransactionHeaderUsageView.UsageData {

        // Only the first DEBIT card counts. With no such card, both amounts are 0.0 and every
        // label shows zero.
        val cardDetails = list.firstOrNull { it.cardType == CardType.DEBIT }

        val creditLimit = cardDetails?.dailyLimitDomestic ?: 0.0
        val usageLimit = cardDetails?.usageLimitDomestic ?: 0.0

        // A daily limit of 2000 with usage 500 gives 25.0, passed on as 25. A zero limit yields 0
        // instead of dividing by zero.
        val usagePercentage = if (creditLimit > 0) (usageLimit / creditLimit) * 100 else 0.0

        val currencySymbol = stringsMapper.getString(R.string.currency_symbol)

        val freeLimit = String.format(
            "%s %s",
            stringsMapper.getString(R.string.young_credit_limit_free),
            PriceFormatter.formatPrice(creditLimit - usageLimit, currencySymbol, FRACTION_MULTIPLIER_90))

        val usageLabel = String.format(
            "%s %s",
            stringsMapper.getString(R.string.credit_limit_usage),
            PriceFormatter.formatPrice(usageLimit, currencySymbol, FRACTION_MULTIPLIER_90))

        val creditLimitLabel = String.format(
            "%s %s",
            stringsMapper.getString(R.string.young_account_limit),
            PriceFormatter.formatPrice(creditLimit, currencySymbol, FRACTION_MULTIPLIER_90))

        // The title is empty, and the state is always SOME_CREDIT_USAGE, even when usage is zero
        // or above the limit.
        return TransactionHeaderUsageView.UsageData(
            "",
            freeLimit,
            usageLabel,
            creditLimitLabel,
            usagePercentage.toInt(),
            CreditUsageState.SOME_CREDIT_USAGE,
            false,
            youngUser)
    }

    // The first INVEST account is used. The result is null when there is none, and it is passed to
    // showInvestBalance as is.
    private fun findInvestBalance(list: List<BankAccountDetails>): String? {
        // The amount is formatted with the symbol of that account's own currency, not the
        // currency_symbol string used elsewhere.
        return list.firstOrNull { it.type == BankAccountDetails.Type.INVEST }?.let {
            PriceFormatter.formatPrice(it.workingBalance, Currency.getCurrencySymbol(it.currency),
                FRACTION_MULTIPLIER_80).toString()
        }
    }

    override fun attachView(mvpView: CheckingAccountView) {
        super.attachView(mvpView)
        analytics.track(CurrentAccountEventFactory.create(CurrentAccountEvent.AnalyticsName.CURRENT_ACCOUNT_BALANCE))

        // Every emission of the combined stores runs this subscriber on the main thread, so the
        // view is refilled and the header re-requested each time any of the four changes.
        subscriptions.add(
            ManagerCombiner
                .combineLatest(
                    bankAccountsManager,
                    userDetailsManager,
                    loansManager,
                    savingsManager)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataWrapper: Quadruple<List<BankAccountDetails>, UserDetails, List<LoanSummary>, List<SavingSummary>> ->

                    val it = dataWrapper.first.first { it.type == BankAccountDetails.Type.LDB }

                    // The first call above throws when there is no LDB account. RxJava passes that
                    // exception to InitErrorHandler, and these fields keep their earlier values or
                    // stay unset.
                    bankAccountDetails = it
                    userDetails = dataWrapper.second
                    loanSummaryList = dataWrapper.third
                    savingSummaryList = dataWrapper.fourth

                    view?.showInvestBalance(findInvestBalance(dataWrapper.first))
                    view?.setOverdraftWarningVisible(userDetails.overdrawn)
                    view?.showLoansAndSavings(summaries)
                    view?.showDetails(
                        userDetails.firstNameHE,
                        FinanceFormatter.formatIban(bankAccountDetails.iban),
                        bankAccountDetails.iban)

                    // Assigned before the loaders below run, because buildBalanceHeader and the
                    // header branch read it.
                    youngUser = userDetails.userType === UserType.YOUNG

                    loadAccountSummary()
                    loadTransactions()
                    // Runs last, so a deep-linked loan or saving screen opens only after the
                    // fields and view are filled.
                    launchPendingOperation()
                }, CheckingAccountPresenter.InitErrorHandler))

    }

    private fun showScreen(screen: Screen) {
        navigateTo(activityHost, navigator, screen)
    }

    fun openTransaction(transaction: CheckingAccountTransaction) {
        analytics.track(CurrentAccountEventFactory.create(CurrentAccountEvent.AnalyticsName.CURRENT_ACCOUNT_TRANSACTION))

        val transactionType = transaction.transactionType
        // A transaction without a type does not open a detail screen, although the click has
        // already been tracked.
        if (transactionType != null) {
            val screen = CheckingAccountTransactionScreen(transaction)
            val transactionBuilder = navigator.createScreen(screen)

            // bottom_up and bottom_down are each passed twice, once per pair of animation slots.
            transactionBuilder.setAnimations(
                R.anim.bottom_up,
                R.anim.bottom_down,
                R.anim.bottom_up,
                R.anim.bottom_down)

            navigator.showScreen(transactionBuilder)
        }
    }

    // Only loans and savings are tracked and opened; any other kind is ignored.
    fun openExistingProduct(type: AccountKind, id: String) {
        when (type) {
            AccountKind.LOAN -> {
                analytics.track(LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_EXISTING_CHOSEN_CLICK).build())
                navigateTo(activityHost, navigator, ExistingLoanScreen(id))
            }
            AccountKind.SAVING -> {
                analytics.track(ExistingSavingsEvent.Builder(ExistingSavingsEvent.AnalyticsName.SAVINGS_SAVING_OPEN).build())
                navigateTo(activityHost, navigator, ExistingSavingScreen(id))
            }
            else -> {
            }
        }
    }

    // Uses the same position split as openAccountActions: position 0 counts as remaining credit,
    // any other as balance.
    fun trackAccountView(position: Int) {
        if (position == 0) {
            analytics.track(CurrentAccountEventFactory.create(
                CurrentAccountEvent.AnalyticsName.CURRENT_ACCOUNT_REMAINING_CREDIT))
        } else {
            analytics.track(CurrentAccountEventFactory.create(CurrentAccountEvent.AnalyticsName.CURRENT_ACCOUNT_BALANCE))
        }
    }

    fun setActivityHost(activityHost: FragmentRouter?) {
        this.activityHost = activityHost
    }

    fun setPendingOperation(pendingOperation: DeepLinkParser.DeepLinkExtra?) {
        this.pendingOperation = pendingOperation
    }

    // Carries both combineLatest inputs into the header subscriber.
    class SummaryCardsPair(val summary: CheckingAccountSummary, val cards: List<CreditCardDetails>)

    object SummaryCombiner : Func2<CheckingAccountSummary, List<CreditCardDetails>, SummaryCardsPair> {
        override fun call(summary: CheckingAccountSummary,
                             cards: List<CreditCardDetails>) = SummaryCardsPair(summary, cards)
    }

    override fun detachView() {
        // Cancels the data, summary and transaction streams so nothing writes to a detached view.
        // Resetting transactionsLoaded makes the next attach fetch transactions again.
        subscriptions.clear()
        summarySubscription?.unsubscribe()
        transactionsSubscription?.unsubscribe()
        transactionsLoaded = false

        // Drops the host so the presenter holds no reference to it between attachments.
        activityHost = null

        super.detachView()
    }

    object InitErrorHandler : Action1<Throwable> {
        /**
         * Failures of the combined data stream are only logged; the view is not told.
         */
        override fun call(throwable: Throwable?) {
            Timber.e(throwable, "Failed to initialize CheckingAccountFragment")
        }
    }

    companion object {
        /**
         * Passed to PriceFormatter: 0.5 for the balance header, 0.8 for the invest balance, and
         * 0.9 for the usage and card labels.
         */
        private const val FRACTION_MULTIPLIER_50 = 0.5f
        private const val FRACTION_MULTIPLIER_80 = 0.8f
        private const val FRACTION_MULTIPLIER_90 = 0.9f
    }
}
