/*
 * Drives the screen for a loan the customer already has. attachView subscribes to the loans store,
 * which sets loanType and picks the background. It also subscribes to the bank accounts store,
 * whose first account triggers the details request. The response is stored in loanDetails and
 * fills the view. Later actions read loanType and loanDetails: future payments, terms, payoff and
 * navigation results. Call setArguments before attachView, and the payments and payoff actions
 * only after a successful details load.
 */
package com.solletor.fragment.loans

import com.solletor.R
import com.solletor.analytics.LoanEvent
import com.solletor.core.BankAccountsStore
import com.solletor.core.LoansRepository
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.model.BankAccountDetails
import com.solletor.model.arguments.ExistingLoanArguments
import com.solletor.network.endpoint.LoanDetails
import com.solletor.network.endpoint.LoanEndpoint
import com.solletor.screen.HTMLScreen
import com.solletor.screen.LoanErrorScreen
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.screen.loans.LoanFuturePaymentsScreen
import com.solletor.screen.loans.PayLoanScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.PreferencesStore
import com.solletor.util.navigateTo
import com.solletor.util.parseFloatOrDefault
import com.solletor.util.parseIntOrNull
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlin.math.min
import timber.log.Timber
import unnamed.AnalyticsManager
import com.telreto.common.util.RxUtil
import unnamed.ScreenNavigator

class ExistingLoanPresenter @Inject constructor(
    private val stringsMapper: ResourceStrings,
    val navigator: ScreenNavigator,
    val bankAccountsManager: BankAccountsStore,
    val loansManager: LoansRepository,
    val errorHandler: ErrorHandler,
    val loansEndpoint: LoanEndpoint,
    endpoint: LoanEndpoint,
    val preferences: PreferencesStore,
    val analytics: AnalyticsManager
) : StatefulPresenter<LoanDetailsView>() {

    /**
     * Set by setArguments. The loan lookup in attachView and the details request both read it, so
     * reading it before setArguments throws UninitializedPropertyAccessException.
     */
    private lateinit var loanId: String

    /**
     * Replaced by the first element of each bank-accounts emission. Its id is the account sent
     * with the details request.
     */
    private lateinit var accountDetails: BankAccountDetails

    /**
     * Assigned only when a details response succeeds. loadFuturePayments and checkPayOff read it,
     * so calling them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var loanDetails: LoanDetails

    /**
     * Stays null until the loans store emits, or when no loan matches loanId. Null counts as
     * non-student here and selects the regular terms file.
     */
    private var loanType: LoanType? = null

    fun setArguments(arguments: ExistingLoanArguments) {
        this.loanId = arguments.loanId
    }

    override fun attachView(mvpView: LoanDetailsView) {
        super.attachView(mvpView)
        // The two subscriptions are not coordinated. loadLoanDetails uses whatever loanType holds
        // when its response arrives.
        addJob {
            loansManager.createObservable()
                .compose(RxUtil.applySchedulers())
                .subscribe { loans ->
                    loanType = loans.find { it.loanId == this.loanId }?.loanType
                    // Student loans get the student-loan backgrounds; other types the standard ones.
                    if (isStudentLoanType()) {
                        view?.showStudentLoanBackground()
                    } else {
                        view?.showStandardLoanBackground()
                    }
                }
            // Every emission of accounts starts a new details load. An empty list would throw at
            // result[0].
            bankAccountsManager.createObservable()
                .compose(RxUtil.applySchedulers())
                .subscribe { result ->
                    accountDetails = result[0]
                    loadLoanDetails()
                }
        }
    }

    /**
     * Enum constants are singletons, so === matches ==. A null loanType gives false.
     */
    private fun isStudentLoanType(): Boolean {
        return loanType === LoanType.STUDENT_SUBSIDIZED || loanType === LoanType.STUDENT_UNSUBSIDIZED
    }

    /**
     * The content stays hidden until the details arrive. Only the success path shows it again, so
     * after a failure it stays hidden until a retry through REQUEST_CODE_ERROR succeeds.
     */
    private fun loadLoanDetails() {
        // Progress is shown and content hidden for the whole request.
        view?.setProgressVisible(true)
        view?.setContentVisible(false)
        val accountId = accountDetails.id.toString()
        addJob {
            loansEndpoint.getLoanDetails(loanId, accountId)
                .compose(RxUtil.applySchedulers())
                .subscribe({ result ->
                    loanDetails = result
                    // The view is read once, so the success handler writes to the same view
                    // reference throughout.
                    val currentView = view
                    currentView?.showTitle(loanDetails.loanName)

                    // For a student loan, show the institute name only the first time its details are viewed
                    if (isStudentLoanType() && !preferences.isAcademyFlagSet(loanDetails.instituteName)) {
                        // The flag is keyed by institute name. A second student loan from the same
                        // institute therefore skips the message. The flag is stored before the
                        // message is shown.
                        preferences.setAcademyFlag(loanDetails.instituteName)
                        val currentView2 = view
                        currentView2?.showStudentLoanInitialMessage(loanDetails.instituteName)
                    }

                    // Every minus sign is removed for display, so "-1200.50" shows as "1200.50".
                    currentView?.showAmountLeftToReturn(
                        loanDetails.totalAmountLeftToReturn.replace(
                            "-",
                            ""
                        )
                    )

                    // The counts arrive as text; one that does not parse counts as 0.
                    val total = loanDetails.totalPayments.parseIntOrNull() ?: 0
                    val paid = loanDetails.paidPayments.parseIntOrNull() ?: 0
                    // At most the first two upcoming payments are shown. With three or more, items
                    // 0 and 1 are passed. With none, both slots are null.
                    when (loanDetails.futurePayments.size) {
                        0 -> currentView?.showFuturePayments(total, paid, null, null)
                        1 -> currentView?.showFuturePayments(
                            total,
                            paid,
                            loanDetails.futurePayments[0],
                            null
                        )
                        else -> currentView?.showFuturePayments(
                            total,
                            paid,
                            loanDetails.futurePayments[0],
                            loanDetails.futurePayments[1]
                        )
                    }

                    // The sign is stripped the same way as the amount left to return.
                    val interestAmount = loanDetails.interestAmount.replace("-", "")

                    if (isStudentLoanType()) {
                        // The last argument is true only for STUDENT_SUBSIDIZED, so an
                        // unsubsidized student loan passes false.
                        currentView?.setupStudentInfoViews(
                            loanDetails.startDate,
                            loanDetails.endDate,
                            loanDetails.nextChargeDate,
                            loanDetails.interestRate,
                            interestAmount,
                            loanDetails.monthlyAmount,
                            loanType === LoanType.STUDENT_SUBSIDIZED
                        )
                    } else {
                        currentView?.showLoanSummary(
                            loanDetails.startDate,
                            loanDetails.endDate,
                            loanDetails.nextChargeDate,
                            loanDetails.interestRate,
                            interestAmount,
                            loanDetails.monthlyAmount
                        )
                    }


                    // The content is shown only on this path.
                    currentView?.setProgressVisible(false)
                    currentView?.setContentVisible(true)
                },
                    { e ->
                        view?.setProgressVisible(false)
                        Timber.e(e, "failed retrieving loan's details")
                        // If the view is detached, mapError is never called and null is passed to
                        // the handler.
                        errorHandler.handleError(view?.mapError(e))
                    })
        }
    }

    /**
     * Unlike loadLoanDetails, this subscription is not passed to addJob. It uses the loan id from
     * the loaded details, not loanId.
     */
    fun loadFuturePayments() {
        view?.setProgressVisible(true)

        loansEndpoint.getFuturePayments(loanDetails.loanId)
            .compose(RxUtil.applySchedulers())
            .subscribe({ result ->
                view?.setProgressVisible(false)

                // The schedule click is tracked only after the payments arrive, just before
                // navigating.
                analytics.track(
                    LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_EXISTING_SCHEDULE_CLICK)
                        .build()
                )

                // The fetched payments go straight to the schedule screen, marked as an existing
                // loan.
                navigator.showScreenWithBackStack(
                    LoanFuturePaymentsScreen(
                        LoanFuturePaymentFragment.LoanState.EXISTS,
                        loanDetails.loanId,
                        R.string.loan_future_payments_new_loan_toolbar_title_text,
                        result
                    )
                )
            },
                { e ->
                    view?.setProgressVisible(false)
                    Timber.e(e, "failed getting future loans")
                    errorHandler.handleError(view?.mapError(e))
                })

    }

    fun showLoanTerms() {
        // The when is used as a value, so it must cover every LoanType constant and null. Adding a
        // constant means adding a branch here.
        val file = when (loanType) {
            LoanType.STUDENT_SUBSIDIZED -> stringsMapper.getString(R.string.file_address_terms_basic_terms_subsidized_student_loan_html)
            LoanType.STUDENT_UNSUBSIDIZED -> stringsMapper.getString(R.string.file_address_terms_basic_terms_unsubsidized_student_loan_html)
            LoanType.REGULAR, LoanType.MICRO, LoanType.MALAM,
            LoanType.ALTSHULER_REGULAR, LoanType.ALTSHULER_BULLET,
            null -> stringsMapper.getString(R.string.file_address_terms_basic_terms_regular_loan_html)
        }

        analytics.track(
            LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_EXISTING_TERMS_CLICK)
                .build()
        )

        navigator.showScreenWithBackStack(
            HTMLScreen(R.string.new_loan_terms_info_title, file)
        )
    }

    fun checkPayOff() {
        // Text that does not parse becomes 0. With every field unparseable, the balance 0 is <=
        // the minimum 0, so the insufficient-funds screen opens.
        val bankBalance = loanDetails.customerAccountBalance.parseFloatOrDefault(0f)
        // The balance may come signed. absoluteValue makes "-1200" into 1200.
        val amountReturn = loanDetails.totalAmountLeftToReturn.parseFloatOrDefault(0f).absoluteValue
        val amountMinReturn = loanDetails.minReturnAmount.parseFloatOrDefault(0f)
        // The pay screen's upper bound is capped by the available balance. For example, left 1200
        // and balance 500 give a maximum of 500.
        val amountMaxReturn = min(amountReturn, bankBalance)

        // A balance equal to the minimum counts as insufficient. With minimum 100, a balance of
        // 100 shows the error, while 500 opens PayLoanScreen(id, 1200, 100, 500).
        if (bankBalance <= amountMinReturn) {
            analytics.track(
                LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_EXISTING_PAYOFF_INSUFFICIENT_FUNDS_VIEW)
                    .build()
            )

            val title = stringsMapper.getString(R.string.pay_loan_error_insufficient_funds)
            navigator.showScreenWithBackStack(LoanErrorScreen(title))
        } else {
            analytics.track(
                LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_EXISTING_PAYOFF_LOAN_CLICK)
                    .build()
            )

            navigator.showScreenWithBackStack(
                PayLoanScreen(
                    loanDetails.loanId,
                    amountReturn,
                    amountMinReturn,
                    amountMaxReturn
                )
            )
        }
    }

    fun showContactUs() {
        // The fixed tag tells the contact screen which screen it was opened from.
        navigator.showScreenWithBackStack(ContactUsScreen("EXISTING_LOAN"))
    }

    fun onNavigationResult(requestCode: Int, isAccepted: Boolean) {
        // Request codes other than the two below are ignored.
        when (requestCode) {
            REQUEST_CODE_PAYOFF -> {
                if (isAccepted) {
                    // Reruns the check on the stored loanDetails without requesting them again.
                    checkPayOff()
                } else {
                    // Declining either flow leaves this screen for the main tabs.
                    navigator.pushScreen(MainTabsScreen())
                }
            }
            REQUEST_CODE_ERROR -> {
                if (isAccepted) {
                    // A retry repeats the full details load, including hiding the content again.
                    loadLoanDetails()
                } else {
                    navigator.pushScreen(MainTabsScreen())
                }
            }
        }
    }

    companion object {

        /**
         * Both codes must stay distinct for onNavigationResult's when to tell the flows apart.
         */
        internal const val REQUEST_CODE_ERROR = 2

        internal const val REQUEST_CODE_PAYOFF = 3
    }
}
