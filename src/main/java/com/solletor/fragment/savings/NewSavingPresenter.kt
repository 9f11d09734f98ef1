/*
 * Runs the form for opening a new saving of one product, whose type (MONTHLY, ONE_TIME or
 * FLEXIBLE) picks the strings, ranges, requests and popups. loadArguments stores the product,
 * header text, balance and default amount. attachView then subscribes to the bank-accounts stream,
 * and each emission stores the first account and redraws the header, deposit range, date picker
 * and terms through the nullable view. Public methods take an amount and recompute the yield line
 * and continue state, open info popups or HTML terms, and log analytics events. createSaving posts
 * a request and opens a summary screen or reports the error. detachView clears all subscriptions.
 */
package com.solletor.fragment.savings

import android.text.SpannedString
import android.widget.RadioButton
import com.solletor.R
import com.solletor.analytics.NewSavingsEvent
import com.solletor.analytics.NewSavingsEventFactory
import com.solletor.core.BankAccountsStore
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.BankAccountDetails
import com.solletor.model.arguments.NewSavingContentArguments
import com.solletor.model.arguments.PopupArguments
import com.solletor.model.savings.CreateSavingRequest
import com.solletor.model.savings.CreateSavingResponse
import com.solletor.model.savings.Saving
import com.solletor.model.savings.SavingType
import com.solletor.network.endpoint.SavingsEndpoint
import com.solletor.screen.HTMLScreen
import com.solletor.screen.NewSavingSummaryScreen
import com.solletor.screen.PopupScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.FinanceFormatter
import com.telreto.common.util.PriceFormatter
import com.telreto.common.util.SpanFormatter
import com.telreto.common.util.parseDoubleOrThrow
import com.telreto.common.util.parseFloatOrNull
import com.telreto.common.util.parseFloatOrThrow
import timber.log.Timber
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsManager
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription
import rx.functions.Action1
import org.joda.time.DateTime

/**
 * Every UI call goes through the nullable view from BasePresenter, so updates made while no view
 * is attached are skipped rather than failing.
 */
class NewSavingPresenter @Inject constructor(
    private val navigator: ScreenNavigator,
    private val bankAccountsManager: BankAccountsStore,
    private val savingsEndpoint: SavingsEndpoint,
    private val errorHandler: ErrorHandler,
    private val analytics: AnalyticsManager,
    private val stringsMapper: ResourceStrings
) : BasePresenter<SavingDetailsView>() {

    companion object

    /**
     * Keys for analytics params; toString lowercases the name, so SAVING_TYPE is stored as
     * "saving_type".
     */
    private enum class AnalyticsKey {
        SAVING_TYPE,
        BUTTON_CLICKED,
        CHARGE_DAY;

        override fun toString() = super.toString().toLowerCase()
    }

    /**
     * Values for the button_clicked param, lowercased the same way. showExitPopup uses
     * EXIT_MONTHLY and NO_EXIT, showYieldInfo uses YEAR_PLAN and INTEREST_PLUS_PRIME,
     * showDepositInfo uses AUTO_DEPOSIT and ONE_DEPOSIT.
     */
    private enum class AnalyticsButton {
        EXIT_MONTHLY,
        NO_EXIT,
        YEAR_PLAN,
        INTEREST_PLUS_PRIME,
        AUTO_DEPOSIT,
        ONE_DEPOSIT;

        override fun toString() = super.toString().toLowerCase()
    }

    /**
     * headerSubTitle and saving are set only in loadArguments; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerSubTitle: String
    private lateinit var saving: Saving
    /**
     * Replaced by the first element of every list the accounts stream emits;
     * buildCreateSavingRequest reads its id, so createSaving needs at least one emission first.
     */
    lateinit var accountDetails: BankAccountDetails
    /**
     * Stays 0 until loadArguments; only FLEXIBLE reads it, to choose between the remaining-balance
     * and overdraft yield texts.
     */
    private var workingAccountBalance: Double = 0.toDouble()
    /**
     * Preferred seek bar start; null means none, and updateDepositRange then starts at the
     * minimum.
     */
    private var defaultAmount: Float? = null
    /**
     * Holds the accounts stream and any createSaving request so that detachView can drop them
     * together.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * Used only for ONE_TIME. The upper value is the parsed eligibility amount; if it doesn't
     * parse, minDeposit is used, so eligibility "abc" with minDeposit 100 shows 100 twice.
     * eligibility!! throws when eligibility is null.
     */
    private val depositSubtitle: String
        get() {
            val eligibility = saving.eligibility!!
            val amount = eligibility.amount.parseFloatOrNull().let { depositAllowed ->
                if (depositAllowed != null) depositAllowed.toDouble()
                else saving.minDeposit
            }
            return String.format(
                stringsMapper.getString(
                    R.string.saving_open_item_amount_seek_deposit_one_time_subtitle
                ),
                PriceFormatter.formatPrice(saving.minDeposit, 0.8f),
                PriceFormatter.formatPrice(amount, 0.8f)
            )
        }

    /**
     * The deposit date picker shows only for MONTHLY. This when is exhaustive, so adding a SavingType
     * requires a case here.
     */
    private fun updateProductToggle() {
        val isMonthly = when (saving.productType) {
            SavingType.ONE_TIME, SavingType.FLEXIBLE -> false
            SavingType.MONTHLY -> true
        }
        view?.setDepositDatePickerVisible(isMonthly)
    }

    private fun updateHeaderButtons() {
        // The labels start empty, so FLEXIBLE, which sets nothing, still calls showSavingInfo with
        // empty labels and show false.
        var buttonLeft = ""
        var buttonMiddle = ""
        var buttonRight = ""
        var show = false
        when (saving.productType) {
            SavingType.MONTHLY -> {
                buttonLeft = stringsMapper.getString(
                    R.string.saving_open_item_sub_header_monthly_left_button_title
                )
                buttonMiddle = stringsMapper.getString(
                    R.string.saving_open_item_sub_header_monthly_middle_button_title
                )
                buttonRight = stringsMapper.getString(
                    R.string.saving_open_item_sub_header_monthly_right_button_title
                )
                show = true
            }

            SavingType.ONE_TIME -> {
                buttonLeft = stringsMapper.getString(
                    R.string.saving_open_item_sub_header_one_time_left_button_title
                )
                // showYieldInfo builds the ONE_TIME popup title from this same template and these
                // same values.
                buttonMiddle = FinanceFormatter.formatSymbolAndInterest(
                    stringsMapper, R.string.saving_open_item_sub_header_one_time_middle_button_title,
                    saving.margin, saving.prime, saving.interestRate
                )
                buttonRight = stringsMapper.getString(
                    R.string.saving_open_item_sub_header_one_time_right_button_title
                )
                show = true
            }

            SavingType.FLEXIBLE -> {}
        }
        view?.showSavingInfo(headerSubTitle, buttonLeft, buttonMiddle, buttonRight, show)
    }

    private fun updateDepositRange() {
        // The minimum is always minDeposit. The maximum is maxDeposit for MONTHLY and FLEXIBLE and
        // the eligibility amount for ONE_TIME, and only ONE_TIME gets a non-empty info text.
        val min: Float
        val max: Float
        var title: String
        var depositInfoText = ""
        when (saving.productType) {
            SavingType.MONTHLY -> {
                min = saving.minDeposit.toFloat()
                max = saving.maxDeposit.toFloat()
                title = stringsMapper.getString(
                    R.string.saving_open_item_amount_seek_deposit_monthly_title
                )
            }

            SavingType.ONE_TIME -> {
                min = saving.minDeposit.toFloat()
                // Both non-null asserts throw if eligibility is null or its amount doesn't parse
                // as a float.
                max = saving.eligibility!!.amount.parseFloatOrNull()!!
                title = stringsMapper.getString(
                    R.string.saving_open_item_amount_seek_deposit_one_time_title
                )
                depositInfoText = depositSubtitle
            }

            SavingType.FLEXIBLE -> {
                min = saving.minDeposit.toFloat()
                max = saving.maxDeposit.toFloat()
                title = stringsMapper.getString(
                    R.string.saving_open_item_amount_seek_deposit_flexible_title
                )
            }
        }
        // Fall back to the minimum when there is no default amount or it lies outside the range
        var currentDefault: Float
        // The range is inclusive. With min 100 and max 5000, a default of 2500 is kept, 6000 or 50
        // gives 100, and null gives 100.
        defaultAmount?.let {
            currentDefault = if (it in min..max) it else min
        } ?: run {
            currentDefault = min
        }

        view?.setupDepositSeekBar(title, depositInfoText, min, max, currentDefault)
    }

    private fun updateTermsText() {
        val text: String
        // ONE_TIME uses a fixed string. MONTHLY and FLEXIBLE put margin, prime and interest rate
        // into their own templates through formatAllValues.
        text = when (saving.productType) {
            SavingType.ONE_TIME -> {
                stringsMapper.getString(
                    R.string.saving_open_item_terms_one_time_description
                )
            }

            SavingType.MONTHLY -> {
                FinanceFormatter.formatAllValues(
                    stringsMapper,
                    R.string.saving_open_item_terms_monthly_description,
                    saving.margin, saving.prime, saving.interestRate
                )
            }

            SavingType.FLEXIBLE -> {
                FinanceFormatter.formatAllValues(
                    stringsMapper,
                    R.string.saving_open_item_terms_flexible_description,
                    saving.margin, saving.prime, saving.interestRate
                )
            }
        }

        view?.showTermsDescription(text)
    }

    /**
     * Opens the interest popup for the current type, then logs SAVINGS_TERM_BUTTON_CLICK with
     * saving_type and button_clicked.
     */
    fun showYieldInfo() {
        val params = HashMap<String, String>()
        params[AnalyticsKey.SAVING_TYPE.toString()] = saving.productType.toString()

        val title: String
        val content: String
        when (saving.productType) {
            SavingType.ONE_TIME -> {
                params[AnalyticsKey.BUTTON_CLICKED.toString()] =
                        AnalyticsButton.YEAR_PLAN.toString()

                title = FinanceFormatter.formatSymbolAndInterest(
                    stringsMapper, R.string.saving_open_item_sub_header_one_time_middle_button_title,
                    saving.margin, saving.prime, saving.interestRate
                )
                content = FinanceFormatter.formatAllValues(
                    stringsMapper,
                    R.string.saving_open_item_sub_header_one_time_middle_button_content,
                    saving.margin,
                    saving.prime,
                    saving.interestRate
                )
                navigator.showScreenWithBackStack(
                    PopupScreen(
                        title, content,
                        stringsMapper.getString(R.string.saving_open_item_sub_header_button_text),
                        PopupArguments.ButtonType.ONE_BUTTON
                    )
                )
            }

            // FLEXIBLE shares MONTHLY's strings here, so both show the same popup.
            SavingType.MONTHLY, SavingType.FLEXIBLE -> {
                params[AnalyticsKey.BUTTON_CLICKED.toString()] =
                        AnalyticsButton.INTEREST_PLUS_PRIME.toString()

                title = stringsMapper.getString(
                    R.string.saving_open_item_sub_header_monthly_middle_button_title
                )
                content = stringsMapper.getString(
                    R.string.saving_open_item_sub_header_monthly_middle_button_content
                )
                navigator.showScreenWithBackStack(
                    PopupScreen(
                        title, content,
                        stringsMapper.getString(R.string.saving_open_item_sub_header_button_text),
                        PopupArguments.ButtonType.ONE_BUTTON
                    )
                )
            }
        }
        analytics.track(
            NewSavingsEventFactory.create(
                NewSavingsEvent.AnalyticsName.SAVINGS_TERM_BUTTON_CLICK, params
            )
        )
    }

    /**
     * Logs the product type before navigating. Each type pairs a title resource with the string
     * holding its HTML file address.
     */
    fun showTerms() {
        analytics.track(
            NewSavingsEventFactory.create(
                NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_TERMS,
                saving.productType.toString()
            )
        )
        when (saving.productType) {
            SavingType.ONE_TIME -> {
                navigator.showScreenWithBackStack(
                    HTMLScreen(
                        R.string.saving_one_time_terms,
                        stringsMapper.getString(R.string.file_address_terms_one_time_savings_html)
                    )
                )
            }

            SavingType.MONTHLY -> {
                navigator.showScreenWithBackStack(
                    HTMLScreen(
                        R.string.saving_monthly_terms,
                        stringsMapper.getString(R.string.file_address_terms_monthly_savings_html)
                    )
                )
            }

            SavingType.FLEXIBLE -> {
                navigator.showScreenWithBackStack(
                    HTMLScreen(
                        R.string.saving_flexible_terms,
                        stringsMapper.getString(R.string.file_address_terms_flexible_savings_html)
                    )
                )
            }
        }
    }

    /**
     * productId comes from the saving, accountId from the account stored by attachView, and
     * productName from the header text.
     */
    private fun buildCreateSavingRequest(amount: Float, dayToCharge: String): CreateSavingRequest {
        // Every "&" becomes a space, so "Save & Grow" becomes "Save   Grow" with three spaces.
        val productName = headerSubTitle.replace(Regex("&"), " ")
        val productId = saving.productId
        val accountId = accountDetails.id.toString()

        val amountToCharge: String
        val amountToTransfer: String
        // MONTHLY sends the amount as amountToTransfer with amountToCharge "0.0"; ONE_TIME and
        // FLEXIBLE do the reverse. Values have one decimal in the device locale, so 1234.56f gives
        // "1234.6", or "1234,6" where the locale uses a comma.
        when (saving.productType) {
            SavingType.MONTHLY -> {
                amountToCharge = String.format(Locale.getDefault(), "%.1f", 0.toDouble())
                amountToTransfer = String.format(Locale.getDefault(), "%.1f", amount)
            }

            SavingType.ONE_TIME -> {
                amountToCharge = String.format(Locale.getDefault(), "%.1f", amount)
                amountToTransfer = String.format(Locale.getDefault(), "%.1f", 0.toDouble())
            }

            SavingType.FLEXIBLE -> {
                amountToCharge = String.format(Locale.getDefault(), "%.1f", amount)
                amountToTransfer = String.format(Locale.getDefault(), "%.1f", 0.toDouble())
            }
        }

        return CreateSavingRequest(
            productName, productId, amountToCharge, accountId, dayToCharge, amountToTransfer
        )
    }

    /**
     * The result only reaches the view as the flag passed to showYieldText.
     */
    private fun isDepositAmountValid(checkingAmount: Float): Boolean {
        when (saving.productType) {
            SavingType.ONE_TIME -> {
                // With eligibility "5000" and minDeposit 100, 4000 passes and 6000 fails. An
                // unparseable amount becomes 0, so no amount at or above a positive minimum
                // passes.
                val amount = saving.eligibility!!.amount.parseFloatOrNull() ?: 0f
                return (checkingAmount <= amount) && (checkingAmount >= saving.minDeposit)
            }

            SavingType.FLEXIBLE -> {
                // FLEXIBLE has no bounds here; amounts above the balance are shown as overdraft
                // text instead.
                return true
            }

            SavingType.MONTHLY -> {
                // Both bounds are inclusive.
                return (checkingAmount <= saving.maxDeposit) && (checkingAmount >= saving.minDeposit)
            }
        }
    }

    /**
     * Treats the amount as deposited each month for twelve months and adds simple daily interest
     * for each deposit up to one year from now; parseFloatOrThrow throws on an unparseable rate.
     */
    fun calculateYearlyReturn(checkingAmount: Float): Double {
        val interestRatePercent = saving.interestRate.parseFloatOrThrow()
        // For 1000 at rate "3": 1000 * 0.03 / 366 ≈ 0.082 per day.
        val dailyInterest = (checkingAmount * (interestRatePercent / 100)) / 366
        var startCalendar = DateTime()
        val endCalendar = DateTime().plusYears(1)
        var accumulatedDaily = 0
        // Each of the 12 monthly deposits earns daily interest until the common end date
        for (i in 0 until 12) {
            // Integer division keeps whole days only. The first deposit counts the whole year, and
            // each later one starts a month later, so the twelve counts add up to about 78 months,
            // roughly 2370 days.
            accumulatedDaily += ((endCalendar.millis - startCalendar.millis) / (1000 * 60 * 60 * 24)).toInt()
            startCalendar = startCalendar.plusMonths(1)
        }

        val interestForPeriod = accumulatedDaily * dailyInterest
        // Continuing the example: 2370 * 0.082 ≈ 194, so the result is about 12000 + 194 = 12194.
        return (checkingAmount * 12 + interestForPeriod).toDouble()
    }

    fun openContactUs() {
        // Passes a fixed source tag to the contact screen.
        navigator.showScreenWithBackStack(ContactUsScreen("OPEN_SAVING"))
    }

    /**
     * Builds the text under the seek bar for the given amount and sends it to the view together
     * with the validity flag.
     */
    fun updateYieldText(checkingAmount: Float) {
        val yieldText: SpannedString
        when (saving.productType) {
            SavingType.ONE_TIME -> {
                // For 1000 at rate "4", the first part is 1040 (from calculateValueWithInterest)
                // and the second is 40.
                val interest = saving.interestRate.parseDoubleOrThrow() / 100
                val firstPart = SpanFormatter.format(
                    "%s",
                    PriceFormatter.formatPrice(calculateValueWithInterest(checkingAmount), 1.0f)
                )
                val secondPart = SpanFormatter.format(
                    "%s",
                    PriceFormatter.formatPrice(checkingAmount * interest, 1.0f)
                )
                yieldText = SpanFormatter.format(
                    stringsMapper.getString(
                        R.string.saving_open_item_amount_seek_deposit_one_time_yield
                    ),
                    firstPart, secondPart
                )
            }

            SavingType.MONTHLY -> {
                val yearlyReturn = PriceFormatter.formatPrice(
                    calculateYearlyReturn(checkingAmount), 1.0f
                )
                yieldText = SpanFormatter.format(
                    stringsMapper.getString(
                        R.string.saving_open_item_amount_seek_deposit_monthly_yield
                    ),
                    yearlyReturn
                )
            }

            SavingType.FLEXIBLE -> {
                // With balance 3000, an amount of 2000 shows 1000 remaining. An amount equal to
                // the balance also takes this branch and shows 0.
                if (workingAccountBalance >= checkingAmount) {
                    val remainingBalance = PriceFormatter.formatPrice(
                        calculateRemainingBalance(checkingAmount), 1.0f
                    )
                    yieldText = SpanFormatter.format(
                        stringsMapper.getString(
                            R.string.saving_open_item_amount_seek_deposit_flexible_positive_yield
                        ),
                        remainingBalance
                    )
                } else {
                    // With balance 3000, an amount of 5000 gives an excess of 2000. It is
                    // formatted at 0.8f, put into the overdraft appendix, colored with the view's
                    // highlight color, and then placed in the negative yield template.
                    val excessAmount = PriceFormatter.formatPrice(
                        calculateExcessAmount(checkingAmount), 0.8f
                    )
                    val amountString = stringsMapper.getFormattedString(
                        R.string.saving_open_item_amount_seek_deposit_flexible_overdraft_appendix,
                        excessAmount
                    )
                    val colored = SpanFormatter.formatWithColor(
                        "%s", amountString, view?.getHighlightColor()!!
                    )
                    yieldText = SpanFormatter.format(
                        stringsMapper.getString(
                            R.string.saving_open_item_amount_seek_deposit_flexible_negative_yield
                        ),
                        colored
                    )
                }
            }
        }

        // FLEXIBLE always reports valid here, whichever branch built the text.
        view?.showYieldText(yieldText, isDepositAmountValid(checkingAmount))
    }

    /**
     * Returns amount * (1 + rate / 100), so 1000 at "4" gives 1040; parseDoubleOrThrow throws on
     * an unparseable rate.
     */
    fun calculateValueWithInterest(amount: Float): Double {
        return amount + amount * (saving.interestRate.parseDoubleOrThrow() / 100)
    }

    /**
     * Must run before the accounts stream emits in attachView, because the refresh there reads
     * saving and headerSubTitle.
     */
    fun loadArguments(arguments: NewSavingContentArguments) {
        headerSubTitle = arguments.headerSubTitle
        saving = arguments.saving
        arguments.savingMaxAllowedDepositValue
        workingAccountBalance = arguments.workingAccountBalance
        defaultAmount = arguments.defaultAmount
    }

    /**
     * Only the minimum is checked here. The upper bound reaches the view through showYieldText.
     */
    fun updateContinueButton(amount: Float) {
        // With minDeposit 100, 99.5 disables the button and 100 enables it.
        view?.setContinueEnabled(amount >= saving.minDeposit)
    }

    /**
     * Opens the popup for the left header button for the current type, then logs which button was
     * clicked.
     */
    fun showDepositInfo() {
        val params = HashMap<String, String>()
        params[AnalyticsKey.SAVING_TYPE.toString()] = saving.productType.toString()

        when (saving.productType) {
            SavingType.ONE_TIME -> {
                params[AnalyticsKey.BUTTON_CLICKED.toString()] =
                    AnalyticsButton.AUTO_DEPOSIT.toString()
                navigator.showScreenWithBackStack(
                    PopupScreen(
                        stringsMapper.getString(R.string.saving_open_item_sub_header_one_time_left_button_title),
                        stringsMapper.getString(R.string.saving_open_item_sub_header_one_time_left_button_content),
                        stringsMapper.getString(R.string.saving_open_item_sub_header_button_text),
                        PopupArguments.ButtonType.ONE_BUTTON
                    )
                )
            }

            SavingType.MONTHLY, SavingType.FLEXIBLE -> {
                params[AnalyticsKey.BUTTON_CLICKED.toString()] =
                    AnalyticsButton.ONE_DEPOSIT.toString()
                navigator.showScreenWithBackStack(
                    PopupScreen(
                        stringsMapper.getString(R.string.saving_open_item_sub_header_monthly_left_button_title),
                        stringsMapper.getString(R.string.saving_open_item_sub_header_monthly_left_button_content),
                        stringsMapper.getString(R.string.saving_open_item_sub_header_button_text),
                        PopupArguments.ButtonType.ONE_BUTTON
                    )
                )
            }
        }
        analytics.track(
            NewSavingsEventFactory.create(
                NewSavingsEvent.AnalyticsName.SAVINGS_TERM_BUTTON_CLICK, params
            )
        )
    }

    /**
     * Each emission runs on the main thread, so the view updates below run there too.
     */
    override fun attachView(mvpView: SavingDetailsView) {
        super.attachView(mvpView)
        subscriptions.add(
            bankAccountsManager.createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<List<BankAccountDetails>> {
                    override fun call(list: List<BankAccountDetails>) {
                        // Takes the first account of each list, so every emitted list must be
                        // non-empty; an empty list throws IndexOutOfBoundsException.
                        accountDetails = list[0]
                        // Refreshes the header, deposit range, date picker and terms in turn. Each
                        // one reads saving, and the header also reads headerSubTitle.
                        updateHeaderButtons()
                        updateDepositRange()
                        updateProductToggle()
                        updateTermsText()
                    }
                })
        )
    }

    fun createSaving(amount: Float, dayToCharge: String) {
        view?.setLoading(true)
        analytics.track(
            NewSavingsEventFactory.create(
                NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_CONTINUE,
                saving.productType.toString()
            )
        )
        // The request is built after tracking and reads accountDetails, which attachView must have
        // set.
        val request = buildCreateSavingRequest(amount, dayToCharge)
        subscriptions.add(
            savingsEndpoint.createSaving(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Action1<CreateSavingResponse> {
                        override fun call(response: CreateSavingResponse) {
                            view?.setLoading(false)
                            // Copies the product's rate onto the response before navigating, so
                            // the summary gets the rate from the saving.
                            response.interestRate = saving.interestRate
                            navigator.showScreenWithBackStack(
                                NewSavingSummaryScreen(response, saving)
                            )
                        }
                    },
                    object : Action1<Throwable> {
                        override fun call(throwable: Throwable) {
                            view?.setLoading(false)
                            Timber.e(throwable, "failed creating a saving")
                            // If the view has been detached, view?.mapError yields null and that
                            // null is passed to handleError.
                            errorHandler.handleError(view?.mapError(throwable))
                        }
                    })
        )
    }

    /**
     * Balance 3000 minus 2000 gives 1000; updateYieldText calls this only when the balance covers
     * the amount.
     */
    fun calculateRemainingBalance(checkingAmount: Float): Double {
        return workingAccountBalance - checkingAmount
    }

    override fun detachView() {
        // In RxJava 1, clear unsubscribes everything but keeps the composite usable, so a later
        // attachView can add again. A pending createSaving delivers no result after this.
        subscriptions.clear()
        super.detachView()
    }

    /**
     * Amount 5000 minus balance 3000 gives 2000; updateYieldText calls this only when the amount
     * exceeds the balance.
     */
    fun calculateExcessAmount(checkingAmount: Float): Double {
        return checkingAmount - workingAccountBalance
    }

    /**
     * Unlike showYieldInfo and showDepositInfo, this logs the click before opening the popup.
     * ONE_TIME logs exit_monthly and the other types log no_exit.
     */
    fun showExitPopup() {
        val params = HashMap<String, String>()
        params[AnalyticsKey.SAVING_TYPE.toString()] = saving.productType.toString()

        val title: String
        val content: String
        when (saving.productType) {
            SavingType.ONE_TIME -> {
                params[AnalyticsKey.BUTTON_CLICKED.toString()] =
                    AnalyticsButton.EXIT_MONTHLY.toString()
                analytics.track(
                    NewSavingsEventFactory.create(
                        NewSavingsEvent.AnalyticsName.SAVINGS_TERM_BUTTON_CLICK, params
                    )
                )
                title = stringsMapper.getString(
                    R.string.saving_open_item_sub_header_one_time_right_button_title
                )
                content = stringsMapper.getString(
                    R.string.saving_open_item_sub_header_one_time_right_button_content
                )
                navigator.showScreenWithBackStack(
                    PopupScreen(
                        title, content,
                        stringsMapper.getString(R.string.saving_open_item_sub_header_button_text),
                        PopupArguments.ButtonType.ONE_BUTTON
                    )
                )
            }

            SavingType.MONTHLY, SavingType.FLEXIBLE -> {
                params[AnalyticsKey.BUTTON_CLICKED.toString()] =
                    AnalyticsButton.NO_EXIT.toString()
                analytics.track(
                    NewSavingsEventFactory.create(NewSavingsEvent.AnalyticsName.SAVINGS_TERM_BUTTON_CLICK, params)
                )
                title = stringsMapper.getString(
                    R.string.saving_open_item_sub_header_monthly_right_button_title
                )
                content = stringsMapper.getString(
                    R.string.saving_open_item_sub_header_monthly_right_button_content
                )
                navigator.showScreenWithBackStack(
                    PopupScreen(
                        title, content,
                        stringsMapper.getString(R.string.saving_open_item_sub_header_button_text),
                        PopupArguments.ButtonType.ONE_BUTTON
                    )
                )
            }
        }
    }

    /**
     * Logs the selected radio button's visible text as charge_day. Nothing is stored; createSaving
     * receives the day as its own argument.
     */
    fun onChargeDaySelected(button: RadioButton) {
        val value = button.text.toString()
        val params = HashMap<String, String>()
        params[AnalyticsKey.SAVING_TYPE.toString()] = saving.productType.toString()
        params[AnalyticsKey.CHARGE_DAY.toString()] = value
        analytics.track(
            NewSavingsEventFactory.create(NewSavingsEvent.AnalyticsName.SAVINGS_NEW_SAVING_DATE, params)
        )
    }
}
