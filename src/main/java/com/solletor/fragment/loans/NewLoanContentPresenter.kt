/*
 * Drives the new-loan calculator screen. It takes the eligibility and name from arguments, then
 * sets up the view's header, subtitle, seekbar and info card according to the loan type and the
 * funding split. It also builds the repayment period options, each with its monthly principal and
 * average interest. On continue it reads the user's choice from whichever seekbar was set up,
 * takes the first account of type LDB from the bank account store and sends a create-loan request;
 * on success it opens the summary screen with the returned terms. Calls must run in order:
 * applyArguments, then attachView, then the click handlers, because that is the order in which the
 * lateinit state is filled.
 */
package com.solletor.fragment.loans

import com.solletor.R
import com.solletor.analytics.LoanEvent
import com.solletor.core.BankAccountsStore
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.model.BankAccountDetails
import com.solletor.model.arguments.NewLoanContentArguments
import com.solletor.network.endpoint.CreateLoanRequest
import com.solletor.network.endpoint.LoanEndpoint
import com.solletor.screen.HTMLScreen
import com.solletor.screen.InfoDialogScreen
import com.solletor.screen.NewLoanSummaryScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.parseFloatOrDefault
import com.telreto.common.util.PriceFormatter
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.Identities
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import java.util.Calendar
import javax.inject.Inject

/**
 * Keeps loan state between calls. loanEligibility, loanName and the three float limits are set
 * only in applyArguments, and activeSeekBar only in attachView. Any method that runs before those
 * throws UninitializedPropertyAccessException for the lateinit fields, or sees zeros for the
 * floats.
 */
class NewLoanContentPresenter @Inject
constructor(
        private val stringsMapper: ResourceStrings,
        private val analytics: AnalyticsManager,
        private val navigator: ScreenNavigator,
        private val errorHandler: ErrorHandler,
        private val bankAccountsManager: BankAccountsStore,
        private val loansEndpoint: LoanEndpoint)
    : StatefulPresenter<LoanCalculatorView>() {
    lateinit var loanName: String
    lateinit var loanEligibility: SingleLoanEligibility
    // Parsed from the eligibility strings in applyArguments and 0f until then, so a seekbar set up
    // earlier would get a zero range, and period interest would come out as zero.
    private var minAmount = 0f
    private var interestRate = 0f
    private var maxAmount = 0f
    // Records which seekbar attachView set up, so that onContinueClicked reads parameters from the
    // matching one. Student loans funded by both parties use DUAL_COLOR; every other case uses
    // SINGLE_COLOR.
    lateinit var activeSeekBar: SeekBarColor

    // The user's choice as read from the view: the seekbar amount plus the period and the payment
    // day as strings, all passed on unchanged into the create-loan request.
    data class UserChosenParameters(val seekBarAmount: Float, val selectedPeriod: String, val selectedDayOfPayment: String)

    enum class SeekBarColor {
        SINGLE_COLOR, DUAL_COLOR
    }

    // Chooses the title, content and analytics event in onInfoClicked.
    enum class InfoType {
        INTEREST, FIRST_PAY, EARLY_PAYOFF
    }

    override fun attachView(mvpView: LoanCalculatorView) {
        super.attachView(mvpView)
        // One month from now is passed as the date. Calendar.add clamps the day, so on 31 January
        // the result is the last day of February.
        val today = Calendar.getInstance()
        today.add(Calendar.MONTH, 1)

        view?.showDateSelection(loanName, minAmount, interestRate, today.time)
        // All non-student types get the standard header, the interest-rate subtitle and a plain
        // min-to-max seekbar. Student types vary the seekbar and the info text by how
        // resolveFundingParties splits the funding.
        when (loanEligibility.loanType) {
            LoanType.REGULAR,
            LoanType.MICRO,
            LoanType.MALAM,
            LoanType.ALTSHULER_REGULAR,
            LoanType.ALTSHULER_BULLET -> {
                activeSeekBar = SeekBarColor.SINGLE_COLOR
                view?.showHeaderImage(R.drawable.loan_standard_top_bg)
                view?.setSubtitle(stringsMapper.getFormattedString(R.string.new_loan_info_button_interest_text, interestRate))
                view?.setupStandardSeekbar(minAmount, maxAmount)
                view?.showMessage(stringsMapper.getString(R.string.new_loan_info_card_standard_content))
            }
            LoanType.STUDENT_UNSUBSIDIZED,
            LoanType.STUDENT_SUBSIDIZED -> {
                view?.showHeaderImage(R.drawable.loan_student_top_bg)
                view?.setSubtitle(getInfoButtonText())
                when (LoanPaymentSplitter.resolveFundingParties(loanEligibility)) {
                    LoanPaymentSplitter.FundingParties.BOTH_PARTIES -> {
                        // Only this case passes the institute amount to the view, and so only this
                        // case needs the dual-colour reader when continuing.
                        view?.setupSeekbarRange(loanEligibility.instituteAmount.toFloat(), minAmount, maxAmount)
                        activeSeekBar = SeekBarColor.DUAL_COLOR
                    }
                    LoanPaymentSplitter.FundingParties.INSTITUTE_ONLY -> {
                        // showReminder is set only when the institute funds the whole loan.
                        view?.setupStandardSeekbar(minAmount, maxAmount, showReminder = true)
                        activeSeekBar = SeekBarColor.SINGLE_COLOR
                    }
                    LoanPaymentSplitter.FundingParties.STUDENT_ONLY -> {
                        view?.setupStandardSeekbar(minAmount, maxAmount)
                        activeSeekBar = SeekBarColor.SINGLE_COLOR
                    }
                }
                view?.showMessage(getContentText())
            }
        }
    }

    // Picks the info card text by funding split and by whether the loan is subsidized. Only the
    // both-parties case formats the institute amount with the currency symbol, and it fills that
    // same text into both placeholders of the chosen string.
    private fun getContentText(): String {
        val splitResult = LoanPaymentSplitter.resolveFundingParties(loanEligibility)

        return when (splitResult) {
            LoanPaymentSplitter.FundingParties.BOTH_PARTIES -> {
                val priceValue = loanEligibility.instituteAmount.toDouble()
                when (loanEligibility.loanType) {
                    LoanType.STUDENT_SUBSIDIZED -> {
                        val formattedAmount = PriceFormatter.formatPrice(priceValue,
                                stringsMapper.getString(R.string.currency_symbol), 0.8f)
                        stringsMapper.getFormattedString(
                                R.string.new_loan_about_card_student_subsidized_both_parties_content,
                                formattedAmount, formattedAmount)
                    }
                    else -> {
                        val formattedAmount = PriceFormatter.formatPrice(priceValue,
                                stringsMapper.getString(R.string.currency_symbol), 0.8f)
                        stringsMapper.getFormattedString(
                                R.string.new_loan_about_card_student_non_subsidized_both_parties_content,
                                formattedAmount, formattedAmount)
                    }
                }
            }
            LoanPaymentSplitter.FundingParties.INSTITUTE_ONLY -> {
                when (loanEligibility.loanType) {
                    LoanType.STUDENT_SUBSIDIZED ->
                        stringsMapper.getString(R.string.new_loan_about_card_student_subsidized_full_institute_payment_content)
                    else ->
                        stringsMapper.getString(R.string.new_loan_about_card_student_non_subsidized_full_institute_payment_content)
                }
            }
            LoanPaymentSplitter.FundingParties.STUDENT_ONLY -> {
                when (loanEligibility.loanType) {
                    LoanType.STUDENT_SUBSIDIZED ->
                        stringsMapper.getString(R.string.new_loan_about_card_student_subsidized_full_owner_payment_content)
                    else ->
                        stringsMapper.getString(R.string.new_loan_about_card_student_non_subsidized_full_owner_payment_content)
                }
            }
        }
    }

    // Subsidized student loans show fixed text with no rate; unsubsidized ones show the same
    // interest-rate text used for the non-student types.
    private fun getInfoButtonText(): String {
        return if (loanEligibility.loanType == LoanType.STUDENT_SUBSIDIZED)
            stringsMapper.getString(R.string.new_loan_info_button_student_subsidized_text)
        else
            stringsMapper.getFormattedString(R.string.new_loan_info_button_interest_text, interestRate)
    }

    // Returns the title first and the content second. Only STUDENT_SUBSIDIZED differs; every other
    // type gets the rate-formatted title and the general content.
    private fun getInterestInfoDialogText(): Pair<String, String> {
        return if (loanEligibility.loanType == LoanType.STUDENT_SUBSIDIZED)
            Pair(
                    stringsMapper.getString(R.string.new_loan_info_interest_student_subsidized_dialog_title),
                    stringsMapper.getString(R.string.new_loan_info_interest_student_subsidized_dialog_content))
        else
            Pair(stringsMapper.getFormattedString(R.string.new_loan_info_interest_dialog_title, interestRate),
                    stringsMapper.getString(R.string.new_loan_info_interest_dialog_content))
    }

    fun openContactUs() {
        navigator.pushScreen(ContactUsScreen("NEW_LOAN"))
    }

    // Maps each type to a terms HTML file: the two student types each have their own file, and the
    // five other types share the regular one. Because this is a when expression over the enum, it
    // stops compiling if a new loan type is added without a branch here.
    fun openTerms() {
        val termsFileName = when (loanEligibility.loanType) {
            LoanType.REGULAR -> R.string.file_address_terms_basic_terms_regular_loan_html
            LoanType.MICRO -> R.string.file_address_terms_basic_terms_regular_loan_html
            LoanType.STUDENT_SUBSIDIZED -> R.string.file_address_terms_basic_terms_subsidized_student_loan_html
            LoanType.STUDENT_UNSUBSIDIZED -> R.string.file_address_terms_basic_terms_unsubsidized_student_loan_html
            LoanType.MALAM -> R.string.file_address_terms_basic_terms_regular_loan_html
            LoanType.ALTSHULER_BULLET -> R.string.file_address_terms_basic_terms_regular_loan_html
            LoanType.ALTSHULER_REGULAR -> R.string.file_address_terms_basic_terms_regular_loan_html
        }
        // The read-more event is tracked before the HTML screen is pushed.
        analytics.track(LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_NEW_READMORE_CLICK).build())
        navigator.pushScreen(HTMLScreen(R.string.new_loan_terms_info_title, stringsMapper.getString(termsFileName)))
    }

    // Loading is switched on before any work; both the success and the error callbacks switch it
    // off again.
    fun onContinueClicked() {
        view?.setLoading(true)
        var userChosenParameters: UserChosenParameters? = null

        // SINGLE_COLOR reads the single-colour seekbar and DUAL_COLOR the dual-colour one.
        when(activeSeekBar) {
            SeekBarColor.SINGLE_COLOR -> {
                // A detached view yields null here, and that null is kept as the chosen
                // parameters.
                userChosenParameters = view?.getSingleColorSeekBarParameters()
            }
            SeekBarColor.DUAL_COLOR -> {
                userChosenParameters = view?.getDualColorSeekBarParameters()
            }
        }
        // This first continue event carries no details. A second event with the same name,
        // carrying the returned loan terms, is tracked on success.
        analytics.track(LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_NEW_LOANS_CONTINUE_CLICK).build())
        // Copied into a val so the lambda below can smart-cast it from nullable after the null
        // check.
        val chosenParameters = userChosenParameters
        addJob {
            // first() takes a single emission of the account list, so later updates from the store
            // do not send another create-loan request. An empty source ends in
            // NoSuchElementException through the error callback.
            bankAccountsManager.createObservable()
                    .first()
                    .flatMap { list -> (list.first { it.type == BankAccountDetails.Type.LDB }).let {
                        when (chosenParameters) {
                            null -> null
                            else -> {
                                val createLoanRequest = buildCreateLoanRequest(it, chosenParameters.seekBarAmount, chosenParameters.selectedPeriod, chosenParameters.selectedDayOfPayment)
                                loansEndpoint.createLoan(createLoanRequest)
                            }
                        }
                    } }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Positional destructuring binds by the response type's component order,
                        // so reordering its properties would silently shift these values. The
                        // underscores skip the second, third and ninth components.
                        val (insuranceWithholdingItemId, _, _, setUpInstructionDigitalDocument, loanStartDate, loanEndDate, loanAmount, monthlyCharge,
                                _, totalAmountGrantedByInstitute, totalAmountGrantedByOwner, monthlyOwnerFundedPayment) = it
                        view?.setLoading(false)
                        val loanType = loanEligibility.loanType.toString()
                        analytics.track(
                                LoanEvent.Builder(LoanEvent.AnalyticsName.LOANS_NEW_LOANS_CONTINUE_CLICK)
                                        .loanType(loanType)
                                        .loanAmount(loanAmount)
                                        .loanStartDate(loanStartDate)
                                        .loanEndDate(loanEndDate)
                                        .loanMonthlyChargeDate(monthlyCharge)
                                        .build())

                        // The summary screen receives the original eligibility and loan name
                        // together with the terms returned by the server.
                        navigator.pushScreen(NewLoanSummaryScreen(loanEligibility, insuranceWithholdingItemId,
                                setUpInstructionDigitalDocument, loanStartDate, loanEndDate, loanAmount, monthlyCharge,
                                totalAmountGrantedByInstitute, totalAmountGrantedByOwner, monthlyOwnerFundedPayment, loanName))
                    }, {
                        // On failure, loading is cleared, the error is logged, and the view's
                        // error handler for this throwable is passed to errorHandler; with no view
                        // attached, that argument is null.
                        view?.setLoading(false)
                        Timber.e(it, "failed creating a loan")
                        errorHandler.handleError(view?.buildErrorHandler(it))
                    })
        }
    }

    // Must run before attachView. It fills loanEligibility and loanName and parses the rate and
    // the limits, with 0f given as the default; attachView, the period builder and the request
    // builder all read these values.
    fun applyArguments(arguments: NewLoanContentArguments) {
        loanEligibility = arguments.loanEligibility
        loanName = arguments.loanName
        interestRate = loanEligibility.interestRate.parseFloatOrDefault(0f)
        maxAmount = loanEligibility.maxLoanAmount.parseFloatOrDefault(0f)
        minAmount = loanEligibility.minLoanAmount.parseFloatOrDefault(0f)
    }

    // Non-student types send the amount, period, date, name, account id, rate without prime and
    // type. Student types also send the institute and current-account portions from
    // LoanPaymentSplitter.splitAmount. Amounts are sent via Float.toString, so 5000f goes as
    // "5000.0".
    private fun buildCreateLoanRequest(account: BankAccountDetails, chosenAmount: Float, chosenPeriod: String, chosenDate: String): CreateLoanRequest {
        return when (loanEligibility.loanType) {
            LoanType.REGULAR, LoanType.ALTSHULER_REGULAR, LoanType.ALTSHULER_BULLET, LoanType.MICRO, LoanType.MALAM ->
                CreateLoanRequest(chosenAmount.toString(), chosenPeriod, chosenDate, loanName, account.id.toString(), loanEligibility.interestWithoutPrime, loanEligibility.loanType)
            LoanType.STUDENT_SUBSIDIZED, LoanType.STUDENT_UNSUBSIDIZED -> {
                val breakdown = LoanPaymentSplitter.splitAmount(chosenAmount, loanEligibility)
                CreateLoanRequest(
                        chosenAmount.toString(),
                        chosenPeriod,
                        chosenDate,
                        loanName,
                        account.id.toString(),
                        loanEligibility.interestWithoutPrime,
                        loanEligibility.loanType,
                        breakdown.actualInstituteAmountPortion.toString(),
                        breakdown.actualCurrentAccountAmountPortion.toString())
            }
        }
    }

    // Every branch assigns both lateinit locals, so reading them after the when cannot fail; each
    // branch also overwrites the initial trackAction value.
    fun onInfoClicked(infoType: InfoType) {
        var trackAction = LoanEvent.AnalyticsName.LOANS_NEW_FAQ_INTEREST_CLICK
        lateinit var title: String
        lateinit var content: String

        Identities.exhaustive(when (infoType) {
            InfoType.INTEREST -> {
                trackAction = LoanEvent.AnalyticsName.LOANS_NEW_FAQ_INTEREST_CLICK
                when (loanEligibility.loanType) {
                    LoanType.STUDENT_SUBSIDIZED,
                    LoanType.STUDENT_UNSUBSIDIZED -> {
                        // For STUDENT_UNSUBSIDIZED the helper takes its else branch, giving the
                        // same title and content as the non-student branch; only
                        // STUDENT_SUBSIDIZED gets distinct texts.
                        title = getInterestInfoDialogText().first
                        content = getInterestInfoDialogText().second
                    }
                    else -> {
                        title = stringsMapper.getFormattedString(R.string.new_loan_info_interest_dialog_title, interestRate)
                        content = stringsMapper.getString(R.string.new_loan_info_interest_dialog_content)
                    }
                }
            }
            InfoType.FIRST_PAY -> {
                trackAction = LoanEvent.AnalyticsName.LOANS_NEW_FAQ_FIRST_PAY_CLICK
                title = stringsMapper.getString(R.string.new_loan_info_first_payment_title)
                content = stringsMapper.getString(R.string.new_loan_info_first_payment_content)
            }
            InfoType.EARLY_PAYOFF -> {
                trackAction = LoanEvent.AnalyticsName.LOANS_NEW_FAQ_EARLY_PAYOFF_CLICK
                title = stringsMapper.getString(R.string.new_loan_info_no_exit_fee_title)
                content = stringsMapper.getString(R.string.new_loan_info_no_exit_fee_content)
            }
        })

        analytics.track(LoanEvent.Builder(trackAction).build())
        val dialogScreen = InfoDialogScreen(0, title, content)
        navigator.pushScreen(dialogScreen)
    }

    // Returns one option per repayment period: REGULAR offers 12, 24 and 36 months, MICRO offers
    // 12 and 24, student types use the periods from the eligibility, and the remaining types
    // return null. An option is marked selected only when its index equals selectedIndex, so an
    // out-of-range index selects none.
    fun buildPeriodOptions(amount: Float, selectedIndex: Int): List<LoanPeriodAdapter.LoanPeriodItem>? = when (loanEligibility.loanType) {
        LoanType.REGULAR -> (0 until 3).map { index ->
            val amountMonths = (index + 1) * 12
            buildPeriodOption(amount, amountMonths, index == selectedIndex, vatIncluded = false)
        }
        LoanType.MALAM -> {
            Identities.exhaustive(null)
            null
        }
        LoanType.MICRO -> (0 until 2).map { index ->
            val amountMonths = (index + 1) * 12
            buildPeriodOption(amount, amountMonths, index == selectedIndex, vatIncluded = false)
        }
        LoanType.ALTSHULER_BULLET, LoanType.ALTSHULER_REGULAR -> {
            Identities.exhaustive(null)
            null
        }
        // Subsidized student periods pass vatIncluded as true, which makes buildPeriodOption
        // report zero interest.
        LoanType.STUDENT_SUBSIDIZED -> loanEligibility.periods.mapIndexed { index, period ->
            buildPeriodOption(amount, period, index == selectedIndex, vatIncluded = true)
        }
        LoanType.STUDENT_UNSUBSIDIZED -> loanEligibility.periods.mapIndexed { index, period ->
            buildPeriodOption(amount, period, index == selectedIndex, vatIncluded = false)
        }
    }

    // Each option carries the period, the equal monthly principal, and the average monthly
    // interest, or 0f when vatIncluded is true.
    private fun buildPeriodOption(amount: Float, period: Int, selected: Boolean, vatIncluded: Boolean): LoanPeriodAdapter.LoanPeriodItem {
        val principalPerSplit = calculatePrincipalPerPeriod(amount, period)
        val interest = if (vatIncluded) {
            0f
        } else {
            calculateAverageInterest(amount, period, principalPerSplit)
        }
        return LoanPeriodAdapter.LoanPeriodItem(period, principalPerSplit, interest, selected)
    }

    private fun calculateAverageInterest(amount: Float, amountMonths: Int, monthlyPrincipal: Float): Float {
        // Turns the annual percentage into a monthly fraction: a rate of 6 gives 6 / 100 / 12 =
        // 0.005.
        val monthlyInterestRate = interestRate / 100 / 12

        // Interest is charged on the balance left before each month's principal payment, then
        // averaged. For 12000 over 12 months at 6, principal is 1000 a month, the balances run
        // from 12000 down to 1000 and sum to 78000, total interest is 390 and the average is 32.5.
        val totalInterest = (0 until amountMonths)
                .map { (amount - it * monthlyPrincipal) * monthlyInterestRate }
                .fold(0f) { sum, item -> sum + item }
        return totalInterest / amountMonths
    }

    // This is float division, so zero months gives Infinity, or NaN for a zero amount, rather than
    // an exception; the average interest then divides by zero as well.
    private fun calculatePrincipalPerPeriod(amount: Float, amountMonths: Int): Float {
        return amount / amountMonths
    }
}
