/*
 * Drives the overdraft information screen. On attach it combines an account stream and an
 * overdraft-details request into a set of cards on the view, and it reports screen views, card
 * clicks and card actions to analytics. Account data feeds the account-number and transfer cards,
 * and the details response feeds the breakdown, future-payment, loan and limit-increase cards. The
 * info type must be set before attach, and every subscription lives in one composite that is
 * cleared on detach. Action clicks navigate either directly or after the limit-increase screen
 * loads.
 */
package unnamed

import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import com.solletor.R
import com.solletor.analytics.OverdraftEvent
import com.solletor.core.BankAccountsStore
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.feature.limit.LimitChangeInteractor
import com.solletor.feature.limit.LimitIncreasePresenter
import com.solletor.network.endpoint.LoanEndpoint
import com.solletor.network.endpoint.OverdraftDetailsResponse
import com.solletor.network.endpoint.OverdraftEndpoint
import com.solletor.screen.NewLoanMenuScreen
import com.solletor.screen.SalaryTransferIntroScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.FinanceFormatter
import com.solletor.widget.ExpandableCard
import com.solletor.widget.ExpandableListLayout
import com.solletor.widget.MultipleListsCard
import javax.inject.Inject
import timber.log.Timber

class OverdraftInfoPresenter @Inject constructor(
        private val bankAccountsManager: BankAccountsStore,
        private val overdraftEndpoint: OverdraftEndpoint,
        private val navigator: ScreenNavigator,
        private val stringsMapper: ResourceStrings,
        private val limitChangeDispatcher: LimitChangeInteractor,
        private val errorHandler: ErrorHandler,
        loansEndpoint: LoanEndpoint,
        private val analytics: AnalyticsManager) : StatefulPresenter<OverdraftView>() {

    /**
     * Decides which step the account-number card shows and which screen-view event attachView
     * records.
     */
    private lateinit var overdraftInfoType: OverdraftInfoType

    /**
     * Owns every subscription the presenter starts: the two attach streams and each limit-screen
     * load. clear unsubscribes them all but, unlike unsubscribe, leaves the composite usable,
     * which a later attach needs.
     */
    private val compositeSubscription = CompositeSubscription()

    /**
     * The six card-click handlers from here on only record ACCOUNT_ALERT_INFO_CARD_CLICK with a
     * different card type; none of them navigates or changes the view.
     */
    fun onOverdraftInfoCardClick() {
        analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_INFO_CARD_CLICK)
                .cardType(OverdraftEvent.AdditionalDetailKey.OVERDRAFT_INFO).build())
    }

    fun onIncreaseOshCardClick() {
        analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_INFO_CARD_CLICK)
                .cardType(OverdraftEvent.AdditionalDetailKey.INCREASEOSH).build())
    }

    fun onOtherMethodsCardClick() {
        analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_INFO_CARD_CLICK)
                .cardType(OverdraftEvent.AdditionalDetailKey.OTHER_METHODS).build())
    }

    fun onLoanCardClick() {
        analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_INFO_CARD_CLICK)
                .cardType(OverdraftEvent.AdditionalDetailKey.LOAN).build())
    }

    fun onTransferFundsCardClick() {
        analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_INFO_CARD_CLICK)
                .cardType(OverdraftEvent.AdditionalDetailKey.TRANSFER_FUNDS).build())
    }

    fun onTransferPayrollCardClick() {
        analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_INFO_CARD_CLICK)
                .cardType(OverdraftEvent.AdditionalDetailKey.TRANSFER_PAYROLL).build())
    }

    /**
     * Action clicks record ACCOUNT_ALERT_CARD_ACTION_CLICK and then act. This one starts the
     * limit-screen load, so navigation happens only after that request succeeds.
     */
    fun onIncreaseOshActionClick() {
        analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_CARD_ACTION_CLICK)
                .cardType(OverdraftEvent.AdditionalDetailKey.INCREASEOSH).build())
        increaseCaLimit()
    }

    /**
     * Pushes the loan menu at once, with no request in between.
     */
    fun onLoanActionClick() {
        analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_CARD_ACTION_CLICK)
                .cardType(OverdraftEvent.AdditionalDetailKey.LOAN).build())
        navigator.pushScreen(NewLoanMenuScreen())
    }

    /**
     * Same pattern for payroll: record the click, then push the salary transfer intro screen.
     */
    fun onTransferPayrollActionClick() {
        analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_CARD_ACTION_CLICK)
                .cardType(OverdraftEvent.AdditionalDetailKey.TRANSFER_PAYROLL).build())
        navigator.pushScreen(SalaryTransferIntroScreen())
    }

    /**
     * Starts two independent subscriptions and then tracks a screen view. The code imposes no
     * order between the two streams, and each one fills only its own cards.
     */
    override fun attachView(mvpView: OverdraftView) {
        super.attachView(mvpView)

        // Each account-list emission redraws four cards from the first entry only, so the list
        // must hold at least one account. The info type is read when the list is emitted, not when
        // the subscription starts.
        compositeSubscription.add(
                bankAccountsManager.createObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { t ->
                            showAccountNumberCard(overdraftInfoType, t[0].iban)
                            showTransferFundsCard(t[0].iban)
                            showTransferPayrollCard()
                            showOtherMethodsCard()
                        }
        )

        // The loader is tied only to the details request below; the account stream neither shows
        // nor hides it.
        view?.setLoading(true)

        // Both outcomes hide the loader. On failure nothing else happens: no error is shown, and
        // the four detail-driven cards are not drawn for this attach.
        compositeSubscription.add(
                overdraftEndpoint.getOverdraftDetails()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ overdraftDetails ->
                            view?.setLoading(false)
                            showDetailedInfoCard(overdraftDetails)
                            showFuturePaymentsCard(overdraftDetails)
                            showTakeLoanCard(overdraftDetails)
                            // Only the canIncreaseOsh flag is passed here, while the take-loan
                            // card receives the whole response and reads canTakeLoan itself.
                            showIncreaseOshCard(overdraftDetails.canIncreaseOsh)
                        }, {
                            view?.setLoading(false)
                        })
        )

        // Runs during attach, before either request has answered. EXPLANATION is tracked with
        // alert type OVERDRAFT_INFO and COMPUTATION with MINUS; any other type records nothing.
        when (overdraftInfoType) {
            OverdraftInfoType.EXPLANATION -> analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_SCREEN_VIEW)
                    .alertType(OverdraftEvent.AdditionalDetailKey.OVERDRAFT_INFO).build())
            OverdraftInfoType.COMPUTATION -> analytics.track(OverdraftEvent.Builder(OverdraftEvent.AnalyticsName.ACCOUNT_ALERT_SCREEN_VIEW)
                    .alertType(OverdraftEvent.AdditionalDetailKey.MINUS).build())
            else -> {
            }
        }
    }

    /**
     * Opens contact us with the "OVERDRAFT" context string, the same value that the limit-screen
     * load sends.
     */
    fun onContactUsClick() {
        navigator.pushScreen(ContactUsScreen("OVERDRAFT"))
    }

    fun onAccountNumberClick(accountNumber: String) {
        // The view copies the account number to the clipboard under the "ACCOUNT_DETAILS" label.
        view?.copyToClipboard("ACCOUNT_DETAILS", accountNumber)
    }

    /**
     * Subscriptions are cleared before the base detach runs, so no stream keeps delivering into
     * this presenter once the view is gone.
     */
    override fun detachView() {
        compositeSubscription.clear()
        super.detachView()
    }

    /**
     * Must run before attachView. The field is lateinit, so reading it while unset throws
     * UninitializedPropertyAccessException. A later call affects only later account emissions and
     * later attaches.
     */
    fun setOverdraftInfoType(overdraftInfoType: OverdraftInfoType) {
        this.overdraftInfoType = overdraftInfoType
    }

    /**
     * The header carries the title, the overdraft total and the date. The message slot is null,
     * unlike the future-payments card, which passes a pay-attention message.
     */
    private fun showDetailedInfoCard(overdraftDetails: OverdraftDetailsResponse) {
        val cardHeader = MultipleListsCard.HeaderData(
                stringsMapper.getString(R.string.overdraft_present_detailed_info_title),
                overdraftDetails.overdraftTotal,
                overdraftDetails.date
        )

        val listSections = buildDetailedInfoItems(overdraftDetails)

        view?.showDetailedInfoCard(cardHeader, null, listSections)
    }

    /**
     * This header has no date, only the title and the future total. The card adds a pay-attention
     * message with its heart icon and is shown through showMultipleListsCard.
     */
    private fun showFuturePaymentsCard(overdraftDetails: OverdraftDetailsResponse) {
        val cardHeader = MultipleListsCard.HeaderData(stringsMapper.getString(R.string.overdraft_future_detailed_info_title),
                overdraftDetails.futureTotalPayments
        )
        val cardMessage = MultipleListsCard.MessageData(stringsMapper.getString(R.string.overdraft_future_detailed_info_pay_attention),
                R.drawable.icon_heart_pay_attention)

        val listSections = buildFuturePaymentItems(overdraftDetails)

        view?.showMultipleListsCard(cardHeader, cardMessage, listSections)
    }

    /**
     * Bank and branch values are fixed resource strings, not account data; only the account number
     * comes from the IBAN.
     */
    private fun showTransferFundsCard(accountNumber: String) {
        val cardHeader = ExpandableCard.HeaderData(stringsMapper.getString(R.string.overdraft_transfer_funds_title),
                stringsMapper.getString(R.string.overdraft_transfer_funds_content),
                R.drawable.ic_overdraft_transfer_funds
        )
        val cardInfo = ExpandableCard.BodyData(stringsMapper.getString(R.string.overdraft_transfer_funds_extra_info), null)

        val bankName = ExpandableCard.EntryData(stringsMapper.getString(R.string.overdraft_transfer_funds_bank_record_name),
                stringsMapper.getString(R.string.profile_account_bank_content), null, false)
        val branchNumber = ExpandableCard.EntryData(stringsMapper.getString(R.string.overdraft_transfer_funds_branch_record_name),
                stringsMapper.getString(R.string.profile_account_branch_content), null, false)

        // The formatted number is used twice: as the card's first argument and as the value of the
        // third entry. That entry is the only one with the copy icon and a true flag.
        val accountNumberFormatted = FinanceFormatter.extractLastSegment(accountNumber)
        val accountNumberRecord = ExpandableCard.EntryData(stringsMapper.getString(R.string.profile_account_number_title),
                accountNumberFormatted,
                R.drawable.ic_icon_copy,
                true
        )

        view?.showExpandableCardWithItems(
                accountNumberFormatted,
                cardHeader,
                cardInfo,
                mutableListOf(bankName, branchNumber, accountNumberRecord)
        )
    }

    /**
     * The header has no title. The body adds button text, while the other-methods card below
     * passes extra info only.
     */
    private fun showTransferPayrollCard() {
        val cardHeader = ExpandableCard.HeaderData(null,
                stringsMapper.getString(R.string.overdraft_transfer_payroll_content),
                R.drawable.ic_overdraft_transfer_payroll
        )
        val cardInfo = ExpandableCard.BodyData(stringsMapper.getString(R.string.overdraft_transfer_payroll_extra_info),
                stringsMapper.getString(R.string.overdraft_transfer_payroll_button_text))

        view?.showExpandableCard(cardHeader, cardInfo)
    }

    private fun showOtherMethodsCard() {
        val cardHeader = ExpandableCard.HeaderData(null,
                stringsMapper.getString(R.string.overdraft_other_methods_content),
                R.drawable.ic_overdraft_other_methods
        )
        val cardInfo = ExpandableCard.BodyData(stringsMapper.getString(R.string.overdraft_other_methods_extra_info))

        view?.showOtherMethodsCard(cardHeader, cardInfo)
    }

    /**
     * Drawn on each successful details load. canTakeLoan is handed to the view as the card's state
     * flag.
     */
    private fun showTakeLoanCard(overdraftDetails: OverdraftDetailsResponse) {
        val cardHeader = ExpandableCard.HeaderData(null,
                stringsMapper.getString(R.string.overdraft_take_loan_content),
                R.drawable.ic_overdraft_take_loan
        )
        val cardInfo = ExpandableCard.BodyData(
                stringsMapper.getString(R.string.overdraft_take_loan_extra_info),
                stringsMapper.getString(R.string.overdraft_take_loan_button_text))

        view?.setExpandableCardState(overdraftDetails.canTakeLoan, cardHeader, cardInfo)
    }

    /**
     * Same shape as the take-loan card, but it goes through updateExpandableCardState, with the
     * flag taken from canIncreaseOsh.
     */
    private fun showIncreaseOshCard(isActive: Boolean) {
        val cardHeader = ExpandableCard.HeaderData(null,
                stringsMapper.getString(R.string.overdraft_increase_osh_content),
                R.drawable.ic_overdraft_osh
        )
        val cardInfo = ExpandableCard.BodyData(
                stringsMapper.getString(R.string.overdraft_increase_osh_extra_info),
                stringsMapper.getString(R.string.overdraft_increase_osh_button_text))

        view?.updateExpandableCardState(isActive, cardHeader, cardInfo)
    }

    /**
     * Builds one checking-account section followed by one section for each delayed loan payment,
     * in list order. For example, two delayed payments give three sections holding 4, 3 and 3
     * items; with none, only the checking section is returned. Totals are black and their
     * breakdown rows grey.
     */
    private fun buildDetailedInfoItems(overdraftDetails: OverdraftDetailsResponse): List<MultipleListsCard.ListSectionData> {
        val listSections = mutableListOf<MultipleListsCard.ListSectionData>()

        // Amounts are shown through toString, so the text is whatever the response's number types
        // print; no currency formatting happens here.
        val overdraftItem = ExpandableListLayout.ListItem(
                stringsMapper.getString(R.string.overdraft_present_detailed_info_checking_account_total),
                overdraftDetails.caOverdraft.total.toString(),
                color = R.color.black
        )
        val withoutInterestItem = ExpandableListLayout.ListItem(
                stringsMapper.getString(R.string.overdraft_present_detailed_info_checking_account_without_interest),
                overdraftDetails.caOverdraft.amountWithoutInterest.toString(),
                color = R.color.hint_grey
        )

        val limitUsageInterestItem = ExpandableListLayout.ListItem(
                stringsMapper.getString(R.string.overdraft_present_detailed_info_checking_account_limit_usage_interest),
                overdraftDetails.caOverdraft.limitUsageInterest.toString(),
                color = R.color.hint_grey
        )
        val overdraftInterestItem = ExpandableListLayout.ListItem(
                stringsMapper.getString(R.string.overdraft_present_detailed_info_checking_account_overdraft_interest),
                overdraftDetails.caOverdraft.overdraftInterest.toString(),
                color = R.color.hint_grey
        )
        val checkingAccountItems = mutableListOf(overdraftItem,
                withoutInterestItem,
                limitUsageInterestItem,
                overdraftInterestItem)

        listSections.add(MultipleListsCard.ListSectionData(R.drawable.ic_overdraft_checking_account, checkingAccountItems))

        overdraftDetails.delayLoanPayments.forEach { info ->
            val delayedReturnItem = ExpandableListLayout.ListItem(
                    stringsMapper.getString(R.string.overdraft_present_detailed_info_loan_delayed_return_total),
                    info.total.toString(),
                    color = R.color.black
            )
            val delayedReturnWithoutInterestItem = ExpandableListLayout.ListItem(
                    stringsMapper.getString(R.string.overdraft_present_detailed_info_loan_delayed_return_without_interest),
                    info.amountWithoutInterest.toString(),
                    color = R.color.hint_grey
            )
            val delayedReturnInterestItem = ExpandableListLayout.ListItem(
                    stringsMapper.getString(R.string.overdraft_present_detailed_info_loan_delayed_return_interest_only),
                    info.interest.toString(),
                    color = R.color.hint_grey
            )
            val delayedReturnItems = mutableListOf(
                    delayedReturnItem,
                    delayedReturnWithoutInterestItem,
                    delayedReturnInterestItem)

            listSections.add(MultipleListsCard.ListSectionData(R.drawable.ic_overdraft_loan, delayedReturnItems))
        }

        return listSections
    }

    /**
     * Always returns exactly two single-item sections, credit card first and loan repayment
     * second. The let block adds no condition, so the loan row appears even when its payment is
     * zero.
     */
    private fun buildFuturePaymentItems(overdraftDetails: OverdraftDetailsResponse): List<MultipleListsCard.ListSectionData> {
        val listSections = mutableListOf<MultipleListsCard.ListSectionData>()

        val creditCardPaymentItem = ExpandableListLayout.ListItem(
                stringsMapper.getString(R.string.overdraft_future_detailed_info_credit_card),
                overdraftDetails.futureCreditPayment.toString(),
                color = R.color.black
        )

        listSections.add(MultipleListsCard.ListSectionData(R.drawable.ic_overdraft_credit_card, mutableListOf(creditCardPaymentItem)))

        overdraftDetails.let {
            val loanRepayment = ExpandableListLayout.ListItem(
                    stringsMapper.getString(R.string.overdraft_future_detailed_info_loan_repayment),
                    overdraftDetails.futureLoanPayment.toString(),
                    color = R.color.black
            )

            listSections.add(MultipleListsCard.ListSectionData(R.drawable.ic_overdraft_loan, mutableListOf(loanRepayment)))
        }

        return listSections
    }


    /**
     * The step type and the last IBAN segment go to the view together, so the step display is
     * redrawn on every account emission.
     */
    private fun showAccountNumberCard(stepType: OverdraftInfoType, iban: String) {
        val accountNumberFormatted = FinanceFormatter.extractLastSegment(iban)

        view?.showStepType(stepType, accountNumberFormatted)
    }

    /**
     * Shows the loader, requests the checking-account limit screen with the "OVERDRAFT" source,
     * and on success pushes whatever screen comes back. Each call adds a new subscription, so
     * repeated taps start parallel loads.
     */
    private fun increaseCaLimit() {
        view?.setLoading(true)
        compositeSubscription.add(limitChangeDispatcher.loadLimitScreen(LimitIncreasePresenter.LimitIncreaseType.CA, "OVERDRAFT")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ screen ->
                    view?.setLoading(false)
                    navigator.pushScreen(screen)
                }, { throwable ->
                    view?.setLoading(false)
                    // The error is mapped through the view, so if no view is attached the handler
                    // receives null.
                    errorHandler.handleError(view?.mapError(throwable))
                    Timber.e(throwable, "Failed to change CA limit")
                }))
    }

    companion object
}
