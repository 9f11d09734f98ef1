/*
 * Drives the operations tab. On attach it merges user details, credit cards, remote config,
 * referrals and bank accounts into one OperationsData snapshot, rebuilds the grouped list of
 * operation rows from it, and then handles any pending deep link. Taps and deep links both end in
 * executeOperation, which records analytics, checks OperationsRules against the latest snapshot
 * and pushes a screen through the tab router. Some operations first make a network call, showing
 * the view's loading state while it runs. Most of these subscriptions share one
 * CompositeSubscription that is cleared on detach, and the latest snapshot must exist before any
 * operation runs.
 */
package com.solletor.fragment.operations

import com.solletor.R
import com.solletor.analytics.CreditCardActionEvent
import com.solletor.analytics.CreditCardActionEventFactory
import com.solletor.analytics.DocumentsEvent
import com.solletor.analytics.DocumentsEventFactory
import com.solletor.analytics.OperationEvent
import com.solletor.analytics.OperationEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.BankAccountsStore
import com.solletor.core.CreditCardsStore
import com.solletor.core.ReferralsDetails
import com.solletor.core.ReferralsStore
import com.solletor.core.ResourceStrings
import com.solletor.core.UserDetailsStore
import com.solletor.feature.limit.LimitChangeInteractor
import com.solletor.feature.limit.LimitIncreasePresenter
import com.solletor.fragment.loans.LoanType
import com.solletor.fragment.operations.OperationType.*
import com.solletor.fragment.reports.NewDocumentReportItem
import com.solletor.model.BankAccountDetails
import com.solletor.model.CreditCardDetails
import com.solletor.model.creditCard.CreditCardUtils
import com.solletor.model.errorScreen.ErrorCta
import com.solletor.model.errorScreen.ErrorSecondaryCta
import com.solletor.model.successScreen.SuccessCta
import com.solletor.model.user.UserDetails
import com.solletor.network.endpoint.ChequeEndpoint
import com.solletor.network.endpoint.LoanEndpoint
import com.solletor.network.endpoint.PepperBonusEndpoint
import com.solletor.network.endpoint.PepperBonusError
import com.solletor.screen.CreditCardActivationIntroScreen
import com.solletor.screen.CreditCardActivationScreen
import com.solletor.screen.InAppBrowserScreen
import com.solletor.screen.MandatesMenuScreen
import com.solletor.screen.NewLoanMenuScreen
import com.solletor.screen.NewSavingMenuScreen
import com.solletor.screen.PepperBonusPromoScreen
import com.solletor.screen.PepperInvestScreen
import com.solletor.screen.PepperPayScreen
import com.solletor.screen.ReportsScreen
import com.solletor.screen.SalaryTransferIntroScreen
import com.solletor.screen.SearchATMScreen
import com.solletor.screen.checks.activate.ActivateChecksScreen
import com.solletor.screen.checks.deposit.DepositCheckInsertAmountScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.RemoteConfig
import com.solletor.util.navigateTo
import unnamed.FragmentRouter
import unnamed.AnalyticsManager
import rx.functions.Func5
import unnamed.DeepLinkParser
import unnamed.DocumentRepository
import unnamed.OrderChecksFactory
import rx.android.schedulers.AndroidSchedulers
import unnamed.Screen
import unnamed.ScreenEvent
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription
import rx.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * Presenter for OperationsView. It keeps no view state of its own besides the pending deep link,
 * the router and the latest OperationsData snapshot, so every decision is made from the most
 * recent store emission.
 */
class OperationsPresenter @Inject constructor(
        private val navigator: ScreenNavigator,
        private val checkEndpoint: ChequeEndpoint, private val orderChecksHelper: OrderChecksFactory,
        private val bankAccountsManager: BankAccountsStore, private val referralsManager: ReferralsStore,
        private val limitChangeDispatcher: LimitChangeInteractor, private val remoteConfig: RemoteConfig,
        private val errorHandler: ErrorHandler, private val creditCardsManager: CreditCardsStore,
        private val userDetailsManager: UserDetailsStore, private val documentsManager: DocumentRepository,
        private val pepperBonusEndpoint: PepperBonusEndpoint, private val stringsMapper: ResourceStrings,
        private val analytics: AnalyticsManager, private val creditCardUtils: CreditCardUtils,
        loansEndpoint: LoanEndpoint) : BasePresenter<OperationsView>() {

    /**
     * Pending deep link set from outside. It is read and then nulled by routeDeepLink, so each
     * link is handled at most once even though the combined stream emits many times.
     */
    private var deepLink: DeepLinkParser.DeepLinkExtra? = null
    /**
     * Router for the hosting tabs. It may be null and is handed to navigateTo together with
     * navigator on every screen push.
     */
    private var tabController: FragmentRouter? = null
    /**
     * Holds the combined data stream and the one-off calls that are added to it. detachView calls
     * clear(), which unsubscribes them all but leaves the container usable, so the same presenter
     * can attach again.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Replaced on every combined emission. executeOperation and the OperationsRules checks read
     * it, so calling them before the first emission throws UninitializedPropertyAccessException.
     */
    internal lateinit var operationsData: OperationsData

    /**
     * Runs after each list rebuild, so rules that read operationsData see the snapshot that was
     * just shown. If no link is pending it returns at once, without refreshing the view.
     */
    private fun routeDeepLink() {
        if (null == deepLink) {
            return
        }

        // Report links pass their action id to the reports screen, and the two student loan links
        // go through navigateToLoan with a fixed loan type. The other known links reuse
        // executeOperation, so they apply the same rules and analytics as a tap.
        when (deepLink!!.deepLinkActionType) {
            DeepLinkParser.DeepLinkActionType.OPERATIONS_REPORT -> pushScreen(ReportsScreen(deepLink!!.deepLinkActionId))
            DeepLinkParser.DeepLinkActionType.OPERATIONS_TAKE_SUBSIDIZED_STUDENT_LOAN -> navigateToLoan(LoanType.STUDENT_SUBSIDIZED)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_TAKE_UNSUBSIDIZED_STUDENT_LOAN -> navigateToLoan(LoanType.STUDENT_UNSUBSIDIZED)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_FIND_ATM -> executeOperation(FIND_ATM)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_PEPPER_PAY -> executeOperation(MONEY_TRANSFER)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_CHANGE_CC_FRAME -> executeOperation(CC_LIMIT_INCREASE)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_CHANGE_CA_FRAME -> executeOperation(CA_LIMIT_INCREASE)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_BLOCK_FREEZE_CARD -> executeOperation(BLOCK_FREEZE_CARD)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_RENEW_CARD -> executeOperation(RENEW_CARD)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_TAKE_A_NEW_LOAN -> executeOperation(TAKE_LOAN)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_CREATE_NEW_SAVING -> executeOperation(OPEN_SAVING)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_DEPOSIT_CHECK -> executeOperation(CHECK_DEPOSIT)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_CHECKBOOK_ORDER -> executeOperation(ORDER_CHECKS)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_CHECKBOOK_ACTIVATE -> executeOperation(ACTIVATE_CHECK_BOOK)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_NEW_DIRECT_DEBIT -> executeOperation(DD_MANDATES)
            DeepLinkParser.DeepLinkActionType.OPERATIONS_TRANSFER_SALARY -> executeOperation(SALARY_TRANSFER)
            // OperationsRules picks which activation operation applies to this snapshot. A null
            // result means none applies and the link is dropped without navigating.
            DeepLinkParser.DeepLinkActionType.CREDIT_CARD_ACTIVATION -> {
                val activationOperation = OperationsRules.getActivationOperation(operationsData)
                if (null != activationOperation) {
                    executeOperation(activationOperation)
                }
            }
            else -> Timber.d("Deeplink not associated with Operations Tab")
        }
        // Cleared after every branch, including links this tab does not handle, and then the view
        // is asked to refresh.
        deepLink = null
        view?.refresh()
    }

    /**
     * Validates a cheque order against the first bank account of the store's current value. An
     * empty account list makes first() throw inside flatMap, and that error reaches the error
     * callback below.
     */
    private fun orderChecks() {
        view?.setLoading(true)
        // first() takes a single store emission, so later account updates do not start another
        // validation.
        val orderChecksObservable = bankAccountsManager.createObservable().first()
                .flatMap { accountDetails -> checkEndpoint.validateCheck(accountDetails.first().iban) }
                .observeOn(AndroidSchedulers.mainThread())

        // Both callbacks clear the loading state before they navigate or report, so the spinner
        // never stays on after a result.
        subscriptions.add(orderChecksObservable.subscribe({ response ->
            view?.setLoading(false)
            // For an eligible response, the factory builds the next screen from the response
            // itself.
            if (response.isEligible()) {
                pushScreen(orderChecksHelper.createScreen(response))
            } else if (view != null) {
                val errorScreen = com.solletor.screen.ErrorScreen.Builder(stringsMapper.getString(R.string.order_checks_error_text))
                        .setSubtitleText(stringsMapper.getString(R.string.error_content_check_error))
                        .setButtonText(stringsMapper.getString(R.string.error_content_chat_with_banker))
                        .setButtonIcon(R.drawable.ic_icon_pepper_help_grey)
                        .setCtaHandler(ErrorCta.ContactUs)
                        .build()
                pushScreen(errorScreen)
            }
        }) { e ->
            view?.setLoading(false)
            // mapError comes from the view, so with no view attached the handler receives null.
            errorHandler.handleError(view?.mapError(e))
            Timber.e(e, "Failed to validate checks")
        })
    }

    /**
     * Requests the document list for the first bank account, passing its id as a string. The
     * emitted value is not used: any onNext counts as success.
     */
    private fun generateAccountApprovalDocument() {
        view?.setLoading(true)
        val generateObservable = bankAccountsManager.createObservable().first()
                .flatMap { bankAccounts -> documentsManager.fetchDocuments(bankAccounts.first().id.toString()) }
                .observeOn(AndroidSchedulers.mainThread())

        // A success and a failure each record one analytics event that carries the account
        // approval label, so generate attempts can be counted by outcome.
        subscriptions.add(generateObservable.subscribe({
            view?.setLoading(false)
            analytics.track(DocumentsEventFactory.create(DocumentsEvent.AnalyticsName.DOCUMENTS_GENERATE_SUCCESS,
                    NewDocumentReportItem.NewDocumentType.ACCOUNT_APPROVAL.label))
            showDocumentSuccessScreen()
        }, { e ->
            Timber.e(e, "Error generating account approval document")
            analytics.track(DocumentsEventFactory.create(DocumentsEvent.AnalyticsName.DOCUMENTS_GENERATE_FAILED,
                    NewDocumentReportItem.NewDocumentType.ACCOUNT_APPROVAL.label))
            view?.setLoading(false)
            errorHandler.handleError(view?.mapError(e))
        }))
    }

    /**
     * Confirmation shown after a document is generated. Its single button uses the
     * BACK_MAIN_TABS_SCREEN handler.
     */
    private fun showDocumentSuccessScreen() {
        val successScreen = com.solletor.screen.SuccessScreen.Builder(
                stringsMapper.getString(R.string.reports_new_document_success_title))
                .setAttentionText(stringsMapper.getString(R.string.reports_new_document_success_text))
                .setButtonText(stringsMapper.getString(R.string.close))
                .setCtaHandler(SuccessCta.BACK_MAIN_TABS_SCREEN)
                .build()
        pushScreen(successScreen)
    }

    /**
     * Subscriptions are cleared before the base class detaches, so pending callbacks stop before
     * the view reference goes away.
     */
    override fun detachView() {
        subscriptions.clear()
        super.detachView()
    }

    fun openPepperInvest() {
        pushScreen(PepperInvestScreen())
    }

    fun openPepperPay() {
        pushScreen(PepperPayScreen())
    }

    /**
     * Stored only and used on the next pushScreen. Passing null is allowed.
     */
    fun setTabController(tabController: FragmentRouter?) {
        this.tabController = tabController
    }

    /**
     * A link set here is routed on the next combined emission: right after attach, or on a later
     * store change if the presenter is already attached.
     */
    fun setDeepLink(deepLink: DeepLinkParser.DeepLinkExtra?) {
        this.deepLink = deepLink
    }

    /**
     * Each attach builds a new combined subscription and adds it to the shared container.
     */
    override fun attachView(mvpView: OperationsView) {
        super.attachView(mvpView)
        val userDetailsObservable = userDetailsManager.createObservable()
        val creditCardsObservable = creditCardsManager.createObservable()
        val configObservable = remoteConfig.observeConfig()
        val referralsObservable = referralsManager.createObservable()
        val bankAccountsObservable = bankAccountsManager.createObservable()
        // combineLatest waits until all five sources have emitted at least once, then emits again
        // whenever any one of them changes. Each emission rebuilds the whole snapshot, and the
        // account list is reduced to one flag through hasEligibleAccount.
        val subscription = Observable.combineLatest(userDetailsObservable,
                creditCardsObservable,
                configObservable,
                referralsObservable,
                bankAccountsObservable,
                Func5 { userDetails: UserDetails, cards: List<CreditCardDetails>,
                                  config: RemoteConfig.Config, referrals: ReferralsDetails,
                                  accounts: List<BankAccountDetails> ->
                    OperationsData(referrals.remainingReferrals, config.isReferralsEnabled, hasEligibleAccount(accounts),
                            config.isLimitDistributionEnabled, config.isCcActionsEnabled, userDetails, cards)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    operationsData = data
                    // The service section takes no data, while the main, card and cheque sections
                    // are filtered from the snapshot. A null cheque result means the whole section
                    // is left out.
                    val commonOperations = OperationsItemFactory.getMainOperations(data)
                    val accountOperations = OperationsItemFactory.getServiceOperations()
                    val ccOperations = OperationsItemFactory.getCardOperations(data)
                    val checkOperations = OperationsItemFactory.getCheckOperations(data)
                    // The list is pushed before routeDeepLink so a deep link acts on the same
                    // snapshot the user sees.
                    view?.showItems(buildOperationItems(commonOperations, accountOperations,
                            ccOperations, checkOperations))
                    routeDeepLink()
                }
        subscriptions.add(subscription)
    }

    /**
     * Builds the sections in a fixed order: common, account, card, then cheques. Each section
     * after the first starts with a gap. Example: two common, one account, no card operations and
     * null cheques give title, op, divider, op, gap, title, op, gap, title, which is nine items.
     */
    private fun buildOperationItems(commonOperations: List<OperationItem>,
                                    accountOperations: List<OperationItem>,
                                    ccOperations: List<OperationItem>,
                                    checkOperations: List<OperationItem>?): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()

        items.add(OperationsItemTitle(OperationCategory.COMMON))
        appendOperations(items, commonOperations)

        items.add(GapItem())
        items.add(OperationsItemTitle(OperationCategory.ACCOUNT))
        appendOperations(items, accountOperations)

        items.add(GapItem())
        items.add(OperationsItemTitle(OperationCategory.CC))
        appendOperations(items, ccOperations)

        // Only null leaves out the cheques section. An empty list still adds its gap and title.
        checkOperations?.let {
            items.add(GapItem())
            items.add(OperationsItemTitle(OperationCategory.CHEQUES))
            appendOperations(items, it)
        }

        return items
    }

    /**
     * Adds dividers only between operations, never after the last one. Three operations give op,
     * divider, op, divider, op. An empty list adds nothing.
     */
    private fun appendOperations(items: MutableList<AdapterItem>,
                                 operations: List<OperationItem>) {
        operations.forEachIndexed { index, op ->
            items.add(OperationsItemOperation(op))
            if (index != operations.lastIndex) items.add(DividerItem())
        }
    }

    /**
     * Single entry point for list taps and deep links. Gated operations check OperationsRules
     * against operationsData first and only log when the user is not allowed, with no analytics
     * and no navigation. Most branches record their analytics event before navigating.
     */
    fun executeOperation(operationType: OperationType) {
        when (operationType) {
            OPEN_SAVING -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_SAVING))
                pushScreen(NewSavingMenuScreen())
            }
            // Same rule and event as navigateToLoan, but this opens the loan menu without a
            // preselected loan type.
            TAKE_LOAN -> {
                if (OperationsRules.isTransferEligible(operationsData)) {
                    analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_LOAN))
                    pushScreen(NewLoanMenuScreen())
                } else {
                    Timber.d("taking a loan is not supported for this user!")
                }
            }
            // The analytics event is recorded before the branch, so it is counted whichever screen
            // follows.
            CHECK_DEPOSIT -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_CHEQUE))
                if (operationsData.hasAccountsWithChecks()) {
                    val errorScreen = com.solletor.screen.ErrorScreen.Builder(
                            stringsMapper.getString(R.string.deposit_checks_error_title))
                            .setSubtitleText(stringsMapper.getString(R.string.deposit_checks_error_text))
                            .setButtonText(stringsMapper.getString(R.string.close))
                            .setCtaHandler(ErrorCta.Back)
                            .setSecondaryText(stringsMapper.getString(R.string.profile_commit_changes_talk_to_banker))
                            .setSecondaryButtonIcon(R.drawable.ic_chat_icon)
                            .setSecondaryCtaHandler(ErrorSecondaryCta.Chat)
                            .build()
                    navigator.pushScreen(errorScreen)
                } else {
                    pushScreen(DepositCheckInsertAmountScreen())
                }
            }
            // A CC limit increase needs an active credit card, while the CA limit increase below
            // only checks hasCreditCard. Both hand off to requestLimitIncrease with their own
            // type.
            CC_LIMIT_INCREASE -> {
                if (OperationsRules.hasActiveCreditCard(operationsData)) {
                    analytics.track(OperationEventFactory
                            .create(OperationEvent.AnalyticsName.OPERATIONS_CC_LIMIT_INCREASE))
                    requestLimitIncrease(LimitIncreasePresenter.LimitIncreaseType.CC)
                } else {
                    Timber.d("increasing CC limit is not supported for this user!")
                }
            }
            // The chat variants of the gated card and cheque operations skip the rule check and
            // open the contact screen with the same source tag as the others.
            CC_LIMIT_INCREASE_CHAT -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_CC_LIMIT_INCREASE))
                pushScreen(ContactUsScreen("OPERATIONS"))
            }
            CA_LIMIT_INCREASE -> {
                if (OperationsRules.hasCreditCard(operationsData)) {
                    analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_CA_LIMIT_INCREASE))
                    requestLimitIncrease(LimitIncreasePresenter.LimitIncreaseType.CA)
                } else {
                    Timber.d("increasing CA limit is not supported for this user!")
                }
            }
            // Navigation here is left to the view, not to pushScreen.
            MONEY_TRANSFER -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_PEPPER_PAY))
                view?.redirectToPepperPay()
            }
            // Allowed only when isNormalUserOnly holds for the snapshot. Otherwise the operation
            // is only logged.
            INVEST -> if (OperationsRules.isNormalUserOnly(operationsData)) {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_INVEST))
                view?.redirectToPepperInvest()
            } else {
                Timber.d("invest is not supported for this user!")
            }
            REFERRAL -> {
                if (OperationsRules.hasPositiveCount(operationsData)) {
                    analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_REFERRAL))
                    view?.onRetry()
                } else {
                    Timber.d("inviting referrals is not supported for this user!")
                }
            }
            FIND_ATM -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_ATM))
                pushScreen(SearchATMScreen())
            }
            NEW_REPORT -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_DOC_GENERATOR))
                pushScreen(ReportsScreen())
            }
            // Routes by the bonus eligibility response. Users who are eligible, or whose error is
            // SALARY_TOO_LOW, get the promo screen. Any other error code, and a failed request,
            // get the salary transfer intro, so the user always reaches a screen.
            SALARY_TRANSFER -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_PAYROLL_TRANSFER))
                view?.setLoading(true)
                subscriptions.add(pepperBonusEndpoint.getEligibility()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            view?.setLoading(false)
                            if (it.isEligible ||
                                    it.errorMessage == PepperBonusError.SALARY_TOO_LOW) {
                                pushScreen(PepperBonusPromoScreen())
                            } else {
                                pushScreen(SalaryTransferIntroScreen())
                            }
                        }, {
                            view?.setLoading(false)
                            pushScreen(SalaryTransferIntroScreen())
                        }
                        ))
            }
            // The target screen comes from an observable in creditCardUtils, and every screen it
            // emits is pushed. The renew branch below uses the same gate and the same pattern.
            BLOCK_FREEZE_CARD -> {
                if (OperationsRules.isFlaggedNormalUser(operationsData)) {
                    analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_BLOCK_CARD))
                    subscriptions.add(creditCardUtils.getBlockFreezeNavigationScreen()
                            .subscribe { pushScreen(it) }
                    )
                } else {
                    Timber.d("blocking/freezing CC is not supported for this user!")
                }
            }
            // No rule check or analytics event, only the contact screen.
            BLOCK_FREEZE_CARD_CHAT -> pushScreen(ContactUsScreen("OPERATIONS"))
            RENEW_CARD -> {
                if (OperationsRules.isFlaggedNormalUser(operationsData)) {
                    analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_RENEW_CARD))
                    subscriptions.add(creditCardUtils.getRenewalNavigationScreen()
                            .subscribe { pushScreen(it) }
                    )
                } else {
                    Timber.d("renewing plastic CC is not supported for this user!")
                }
            }
            RENEW_CARD_CHAT -> pushScreen(ContactUsScreen("OPERATIONS"))
            RESTORE_CODE -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_RECOVER_CODE))
                // The card code recovery URL comes from the view, so nothing happens when no view
                // is attached, although the event above is still tracked.
                view?.let {
                    val inAppBrowserScreen = InAppBrowserScreen(it.getCodeRecoveryUrl())
                    pushScreen(inAppBrowserScreen)
                }
            }
            // Changing the debit date is only possible by contacting the bank, so an eligible user
            // is sent to the contact screen.
            CHANGE_DEBIT_DATE -> {
                if (OperationsRules.isCardEligible(operationsData)) {
                    analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_CHANGE_CHARGE_DATE))
                    pushScreen(ContactUsScreen("OPERATIONS"))
                } else {
                    Timber.d("changing debit date is not supported for this user!")
                }
            }
            // Gated by hasOrderChecksAllowed. The actual eligibility decision comes from the
            // server in orderChecks.
            ORDER_CHECKS -> {
                if (OperationsRules.hasOrderChecksAllowed(operationsData)) {
                    analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_CHEQUES_ORDER))
                    orderChecks()
                } else {
                    Timber.d("ordering checks is not supported for this user!")
                }
            }
            // Records the same analytics event as ORDER_CHECKS, so the order events include chat
            // fallbacks.
            ORDER_CHECKS_CHAT -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_CHEQUES_ORDER))
                pushScreen(ContactUsScreen("OPERATIONS"))
            }
            ACTIVATE_CHECK_BOOK -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_CHECKBOOKS_ACTIVATE_CLICK))
                pushScreen(ActivateChecksScreen())
            }
            CANCEL_CHECK -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_CHEQUES_CANCELATION))
                pushScreen(ContactUsScreen("OPERATIONS"))
            }
            // Credit and debit activation record the same two events. Credit cards open the intro
            // screen, while debit cards go straight to the activation screen.
            ACTIVATE_CREDIT_CARD -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_CREDIT_CARD_ACTIVATION))
                analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.ACTIVATE_CARD_START_PROCESS))
                pushScreen(CreditCardActivationIntroScreen())
            }
            ACTIVATE_DEBIT_CARD -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_CREDIT_CARD_ACTIVATION))
                analytics.track(CreditCardActionEventFactory.create(CreditCardActionEvent.AnalyticsName.ACTIVATE_CARD_START_PROCESS))
                pushScreen(CreditCardActivationScreen())
            }
            // Generating the ownership document reports its own success and failure events on top
            // of this one.
            ACCOUNT_OWNERSHIP -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName
                        .OPERATIONS_ACCOUNT_OWNERSHIP))
                generateAccountApprovalDocument()
            }
            DD_MANDATES -> {
                analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_DIRECT_DEBIT))
                pushScreen(MandatesMenuScreen())
            }
        }
    }

    /**
     * Loads the limit screen for the given type, passing ACTIONS_SCREEN as its source tag, and
     * pushes the result on the main thread. This subscription is not added to the shared
     * container.
     */
    private fun requestLimitIncrease(type: LimitIncreasePresenter.LimitIncreaseType) {

        view?.setLoading(true)

        // Errors clear the loading state and go through the view's mapError, just like in
        // orderChecks.
        limitChangeDispatcher.loadLimitScreen(type, ACTIONS_SCREEN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ screen ->
                    view?.setLoading(false)
                    pushScreen(screen)
                }) { e ->
                    view?.setLoading(false)
                    errorHandler.handleError(view?.mapError(e))
                    Timber.e(e, "Failed to change " + type + " limit")
                }
    }

    /**
     * Every push from this presenter goes through here, except the deposit error screen, which
     * calls navigator directly.
     */
    private fun pushScreen(screen: Screen) {
        navigateTo(tabController, navigator, screen)
    }

    /**
     * Used by the student loan deep links. It applies the same transfer rule as TAKE_LOAN and
     * passes the loan type on to the menu screen.
     */
    private fun navigateToLoan(loanType: LoanType) {
        if (OperationsRules.isTransferEligible(operationsData)) {
            analytics.track(OperationEventFactory.create(OperationEvent.AnalyticsName.OPERATIONS_LOAN))
            pushScreen(NewLoanMenuScreen(loanType))
        } else {
            Timber.d("taking a loan is not supported for this user!")
        }
    }

    /**
     * True as soon as one account matches both rules. Its category must be one of the two
     * companion constants, and its status must be All or Credit. Example: accounts with category
     * REGULAR_CATEGORY_ID and status Credit, then PREMIUM_CATEGORY_ID and another status, give
     * true at the first account. An empty list gives false.
     */
    private fun hasEligibleAccount(accounts: List<BankAccountDetails>): Boolean {
        var eligible = false
        if (accounts.isNotEmpty()) {
            for (account in accounts) {
                val category = account.category
                val status = account.status
                // Both conditions must hold on the same account. A matching category on one
                // account and a matching status on another does not count.
                if ((category == REGULAR_CATEGORY_ID || category == PREMIUM_CATEGORY_ID) &&
                        (status == BankAccountDetails.Status.All || status == BankAccountDetails.Status.Credit)) {
                    eligible = true
                    // Stops at the first match, since one eligible account is enough.
                    break
                }
            }
        }
        return eligible
    }

    // Nothing to handle for this event.
    fun onScreenEvent(event: ScreenEvent) {}

    /**
     * The info that is needed in order to decide what operations are available to the user.
     */
    class OperationsData(
            /**
             * Value taken from the referrals details
             */
            val level: Int,
            /**
             * Determines if referrals are enabled
             */
            val referralsEnabled: Boolean, private val hasAccounts: Boolean,

            /**
             * Determines if "limit distribution" is enabled
             */
            val limitDistributionEnabled: Boolean,

            /**
             * Determines if the cc actions are enabled
             */
            val ccActionsEnabled: Boolean,

            /**
             * User details data
             */
            val userDetails: UserDetails,

            /**
             * The cards the user holds
             */
            val cards: List<CreditCardDetails>) {

        /**
         * Returns the flag built from hasEligibleAccount in attachView. It is the only public read
         * of that private field.
         */
        fun hasAccountsWithChecks(): Boolean {
            return hasAccounts
        }

    }

    /**
     * The category ids are compared as strings against BankAccountDetails.category. ACTIONS_SCREEN
     * is passed as the source tag when loading limit screens.
     */
    companion object {
        private const val REGULAR_CATEGORY_ID = "1001"
        private const val PREMIUM_CATEGORY_ID = "1003"
        private const val ACTIONS_SCREEN = "ActionsTab"
    }
}
