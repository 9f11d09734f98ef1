/*
 * Drives the summary screen shown for a newly offered loan, before the user approves it.
 * loadArguments fills the lateinit loan fields, and it must run before attachView or any action
 * method, since they all read those fields. attachView renders either a student schedule or a
 * standard summary, depending on the loan type. approveLoan, fetchLoanTerms and showFuturePayments
 * each show the loading state, call LoanEndpoint, and on the main thread either push a new screen
 * or hand the error onward. fetchLoanTerms also joins account, user and loan data into a field
 * map, which it injects into an in-app browser page whose URL comes from Firebase Storage.
 */
package com.solletor.fragment.loans

import com.solletor.R
import com.solletor.model.errorScreen.ErrorBack
import com.solletor.analytics.LoanEvent
import com.solletor.core.BankAccountsStore
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.core.UserDetailsStore
import com.solletor.core.UserSession
import com.solletor.fragment.inAppBrowser.InAppBrowserField
import com.solletor.fragment.inAppBrowser.InAppBrowserJavaScriptData
import com.solletor.fragment.inAppBrowser.InjectionType
import com.solletor.model.BankAccountDetails
import com.solletor.model.arguments.NewLoanSummaryArguments
import com.solletor.model.user.UserDetails
import com.solletor.network.endpoint.LoanDetails
import com.solletor.network.endpoint.LoanEndpoint
import com.solletor.screen.InAppBrowserScreen
import com.solletor.screen.LoanErrorScreen
import com.solletor.screen.SuccessScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.screen.loans.LoanFuturePaymentsScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.FinanceFormatter
import com.solletor.util.currentDateDotted
import com.google.firebase.storage.FirebaseStorage
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.PepperAdvancedDialogSelector
import unnamed.FragmentRouter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import unnamed.exhaustive

class NewLoanSummaryPresenter @Inject
constructor(
    private val dataManager: UserSession,
    private val dialogManager: PepperAdvancedDialogSelector,
    private val bankAccountsManager: BankAccountsStore,
    private val userDetailsManager: UserDetailsStore,
    private val analytics: AnalyticsManager,
    private var activityNavigator: ScreenNavigator,
    fragmentNavigator: FragmentRouter,
    private var stringsMapper: ResourceStrings,
    private var errorHandler: ErrorHandler,
    private val loansEndpoint: LoanEndpoint) : StatefulPresenter<LoanScreenView>() {

    // Kept as a public mutable property rather than a constructor val, so the router can be
    // swapped after injection; fetchLoanTerms reads whichever router is set when the download URL
    // arrives.
    var fragmentNavigator: FragmentRouter = fragmentNavigator

    // Each lateinit field below is assigned only in loadArguments; reading any of them earlier
    // throws UninitializedPropertyAccessException.
    lateinit var loanEligibility: SingleLoanEligibility
    lateinit var loanId: String
    lateinit var approvementId: String
    lateinit var startDate: String
    lateinit var endDate: String
    lateinit var requestAmount: String
    lateinit var nextChargeDate: String
    lateinit var monthlyAmount: String
    lateinit var interestRate: String
    lateinit var interestAmount: String
    lateinit var loanName: String

    companion object {

        /**
         * Private and mutable, but exposed to callers only read-only through code.
         */
        private var CODE = 222
        val code: Int
            get() = CODE

        /** Back on an error screen of this flow leaves it for the main tabs. */
        fun errorBackButton(): ErrorBack = ErrorBack.MAIN_TABS_SCREEN
    }

    // Copies every argument field one to one, with no validation; strings such as requestAmount
    // are stored exactly as given.
    fun loadArguments(arguments: NewLoanSummaryArguments) {
        loanEligibility = arguments.loanEligibility
        loanId = arguments.loanId
        approvementId = arguments.approvementId
        startDate = arguments.startDate
        endDate = arguments.endDate
        requestAmount = arguments.requestAmount
        nextChargeDate = arguments.nextChargeDate
        monthlyAmount = arguments.monthlyAmount
        interestRate = arguments.interestRate
        interestAmount = arguments.interestAmount
        loanName = arguments.loanName
    }

    // The view is attached by super first, so the view?. calls below reach it; if the view is
    // absent they silently do nothing.
    public override fun attachView(mvpView: LoanScreenView) {
        super.attachView(mvpView)

        view?.showPayment(requestAmount, loanName)
        val singleLoanEligibility = loanEligibility
        // Loan types not listed in either branch fall to the empty else, so only the payment line
        // is shown, with no icon and no schedule.
        when (singleLoanEligibility.loanType) {
            LoanType.STUDENT_SUBSIDIZED, LoanType.STUDENT_UNSUBSIDIZED -> {
                view?.showLoanIcon(R.drawable.loan_student_full_bg)
                // Throws NumberFormatException if requestAmount is not a plain decimal string, so
                // attaching the view fails for such arguments.
                val requestAmountAsFloat = requestAmount.toFloat()
                val splitLoanAmount = LoanPaymentSplitter.splitAmount(requestAmountAsFloat, singleLoanEligibility)
                val fundingParties = LoanPaymentSplitter.resolveFundingParties(singleLoanEligibility)
                // The funding parties decide which split portions reach the view: both portions,
                // the institute portion with a null current-account portion, or null for both.
                when (fundingParties) {
                    // The boolean flag is true only for STUDENT_SUBSIDIZED, letting the view tell
                    // the two student types apart.
                    LoanPaymentSplitter.FundingParties.BOTH_PARTIES -> view?.showLoanSchedule(
                        startDate, endDate, nextChargeDate,
                        interestRate, interestAmount, monthlyAmount,
                        singleLoanEligibility.loanType == LoanType.STUDENT_SUBSIDIZED,
                        splitLoanAmount.actualInstituteAmountPortion.toString(), splitLoanAmount.actualCurrentAccountAmountPortion.toString())

                    LoanPaymentSplitter.FundingParties.INSTITUTE_ONLY -> view?.showLoanSchedule(
                        startDate, endDate, nextChargeDate,
                        interestRate, interestAmount, monthlyAmount,
                        singleLoanEligibility.loanType == LoanType.STUDENT_SUBSIDIZED,
                        splitLoanAmount.actualInstituteAmountPortion.toString(), null)

                    LoanPaymentSplitter.FundingParties.STUDENT_ONLY -> view?.showLoanSchedule(
                        startDate, endDate, nextChargeDate,
                        interestRate, interestAmount, monthlyAmount,
                        singleLoanEligibility.loanType == LoanType.STUDENT_SUBSIDIZED,
                        null, null)
                }

            }

            // Standard loan types get no amount split, only the dates, rate, interest and monthly
            // amount.
            LoanType.REGULAR, LoanType.MICRO, LoanType.MALAM, LoanType.ALTSHULER_REGULAR, LoanType.ALTSHULER_BULLET -> {
                view?.showLoanIcon(R.drawable.loan_standard_top_bg)
                view?.showLoanSummary(
                    startDate, endDate, nextChargeDate, interestRate, interestAmount, monthlyAmount)
            }

            else -> {
            }
        }
    }

    // Gives the Firebase Storage object path of the terms page: "html/" followed by a localized
    // file name, with one resource for the standard loan types and another for the student types.
    private fun buildHelpPath(): String {
        val loanType = loanEligibility.loanType
        return when (loanType) {
            LoanType.REGULAR, LoanType.MICRO, LoanType.MALAM, LoanType.ALTSHULER_REGULAR, LoanType.ALTSHULER_BULLET ->
                "html/" + stringsMapper.getString(R.string.fair_credit_loans)

            LoanType.STUDENT_SUBSIDIZED, LoanType.STUDENT_UNSUBSIDIZED ->
                "html/" + stringsMapper.getString(R.string.fair_credit_student_loans)
        }.exhaustive
    }

    // The subscription is not passed to addJob, so it is not tied to the presenter's job handling
    // the way fetchLoanTerms is.
    fun approveLoan() {
        view?.showLoading(true)
        loansEndpoint.approveLoan(approvementId).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                view?.showLoading(false)
                val title = stringsMapper.getString(R.string.new_loan_success_title)
                val builder = SuccessScreen.Builder(title)
                builder.setSubtitleText(stringsMapper.getString(R.string.new_loan_success_content))
                builder.setButtonText(stringsMapper.getString(R.string.close))
                val screen = builder.build()
                // Success steps run before the screen is pushed: a session sync is scheduled,
                // store rating is enabled, and the completion event is tracked with the loan's
                // type, amount and dates.
                dataManager.scheduleSync()
                dialogManager.setStoreRatingEnabled(true)
                analytics.track(LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_NEW_LOAN_APPROVE_COMPLETE_CLICK)
                    .loanType(loanEligibility.loanType.toString())
                    .loanAmount(requestAmount).loanStartDate(startDate)
                    .loanEndDate(endDate).loanMonthlyChargeDate(nextChargeDate).build())

                activityNavigator.pushScreen(screen)
            },
            { throwable ->
                view?.showLoading(false)
                // Any failure, whatever its cause, leads to the same loan error screen with a
                // fixed title; the throwable is only logged.
                Timber.e(throwable, "failed approving loan")
                val errorScreen = LoanErrorScreen(stringsMapper.getString(R.string.new_loan_error_title_text))
                activityNavigator.pushScreen(errorScreen)
            })
    }

    // Tracks the conditions click before any loading, so the event is recorded even if the terms
    // later fail to load.
    fun fetchLoanTerms() {
        view?.showLoading(true)
        analytics.track(LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_NEW_LOAN_CONDITIONS_CLICK).build())
        // first() on each store observable takes only its current value, so the chain runs once
        // instead of following later store updates.
        addJob({
            bankAccountsManager.createObservable().first()
                .switchMap { accounts ->
                    // the loan terms are built for the first account that is not an investment account
                    val details = accounts.first { account ->
                        account.type != BankAccountDetails.Type.INVEST
                    }
                    // The user details are cut to one emission by first(), so this combineLatest
                    // emits once both sources have produced a value, pairing them like a zip.
                    Observable.combineLatest(userDetailsManager.createObservable().first(),
                        loansEndpoint.getLoanDetails(loanId, details.id.toString()),
                        { userDetails, loanDetails ->
                            val accountNumber = FinanceFormatter.extractLastSegment(details.iban)
                            // Bundles the account's last IBAN segment with the user and loan
                            // details for buildTermsMap.
                            FullTermsResponse(accountNumber, userDetails, loanDetails)
                        })
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val termsMap = buildTermsMap(response)

                    // The help path is resolved against the root of the default Firebase Storage
                    // bucket.
                    val path = buildHelpPath()
                    val storage = FirebaseStorage.getInstance()
                    val storageReference = storage.reference
                    val gsReference = storageReference.child(path)

                    // Loading stays visible until the download URL either succeeds or fails;
                    // failure shows the view's generic error instead of going through
                    // errorHandler.
                    gsReference.downloadUrl.addOnSuccessListener({ uri ->
                        view?.showLoading(false)
                        // The terms map is handed to the page for FAIR_CREDIT_LOAN injection, so
                        // the page can fill in the user's and loan's values.
                        val data = InAppBrowserJavaScriptData(InjectionType.FAIR_CREDIT_LOAN, termsMap)
                        val inAppBrowserScreen = InAppBrowserScreen(uri.toString(), null, data)
                        fragmentNavigator.showScreenWithBackStack(inAppBrowserScreen)
                    }).addOnFailureListener({ exception -> view?.showLoading(false); view?.showError() })

                },
                { throwable ->
                    view?.showLoading(false)
                    Timber.e(throwable, "failed retrieving loan's details")
                    // Errors from the account, user or loan-details steps all end here, with the
                    // message the view derives from the throwable.
                    errorHandler.handleError(view?.getErrorMessage(throwable))
                })
        })
    }

    // Event tracking happens before the request; on success the fetched payments are passed
    // straight into the screen in the NEW_LOAN state.
    fun showFuturePayments() {
        view?.showLoading(true)
        analytics.track(LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_NEW_PAYMENTS_SCHEDULED_CLICK).build())
        loansEndpoint.getFuturePayments(loanId).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ futurePayments ->
                view?.showLoading(false)
                val screen = LoanFuturePaymentsScreen(
                    LoanFuturePaymentFragment.LoanState.NEW_LOAN,
                    loanId,
                    R.string.loan_future_payments_new_loan_toolbar_title_text, futurePayments)
                activityNavigator.pushScreen(screen)
            }, { throwable ->
                view?.showLoading(false)
                // Unlike fetchLoanTerms, this failure path goes to errorHandler without logging
                // the throwable.
                errorHandler.handleError(view?.getErrorMessage(throwable))
            })
    }

    fun contactUs() {
        // The fixed tag passed to ContactUsScreen marks that contact was opened from the new loan
        // details screen.
        activityNavigator.pushScreen(ContactUsScreen("NEW_LOAN_DETAILS"))
    }

    // Values are nullable, so any absent user or loan field is passed to the page as null rather
    // than being left out of the map.
    private fun buildTermsMap(response: FullTermsResponse): HashMap<InAppBrowserField, String?> {
        val context = response.userDetails
        val details = response.loanDetails
        val termsMap = hashMapOf<InAppBrowserField, String?>(
            InAppBrowserField.LOAN_DATE to currentDateDotted,
            InAppBrowserField.LOAN_ACCOUNT_NUMBER to response.accountNumber,
            InAppBrowserField.LOAN_FIRST_NAME_HE to context.firstNameHE,
            InAppBrowserField.LOAN_LAST_NAME_HE to context.lastNameHE,
            InAppBrowserField.LOAN_IDC_NUMBER to context.idcNumber,
            InAppBrowserField.LOAN_ADDRESS to context.buildAddress(),
            InAppBrowserField.LOAN_HOUSE_NUMBER to context.buildHouseNumber(),
            InAppBrowserField.LOAN_CITY to context.buildCity(),
            InAppBrowserField.LOAN_REQUEST_AMOUNT to details.requestAmount,
            InAppBrowserField.LOAN_DUE_DATE_YEARS to details.dueDateYears,
            InAppBrowserField.LOAN_DUE_DATE_MONTHS to details.dueDateMonths,
            InAppBrowserField.LOAN_DUE_DATE_DAYS to details.dueDateDays,
            InAppBrowserField.LOAN_MONTHLY_AMOUNT to details.monthlyAmount,
            InAppBrowserField.LOAN_TOTAL_INTEREST to details.totalInterest,
            InAppBrowserField.LOAN_TOTAL_PAYMENT to details.totalPayment,
            InAppBrowserField.LOAN_PRIME to details.prime,
            InAppBrowserField.LOAN_INTEREST_PRIME to details.interestPrime,
            InAppBrowserField.LOAN_INTEREST_RATE to details.interestRate,
            InAppBrowserField.LOAN_ACCUMULATIVE_INTEREST to details.accumulativeInterest,
            InAppBrowserField.LOAN_PENALTY_RATE to details.penaltyRate,
            InAppBrowserField.LOAN_MAX_PENALTY to details.maxPenalty
        )
        return termsMap
    }

    // Private carrier that lets the combined observable emit the account number, user details and
    // loan details as one value.
    private data class FullTermsResponse(
        val accountNumber: String,
        val userDetails: UserDetails,
        val loanDetails: LoanDetails
    )

}
