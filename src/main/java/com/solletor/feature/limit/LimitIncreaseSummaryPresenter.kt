/*
 * Shows a summary of a requested credit-card (CC) or current-account (CA) limit increase, then
 * submits it and routes to a success or error screen. When a view attaches, the presenter sets the
 * toolbar title and fills the summary from `arguments`, which must be assigned first.
 * `submitAmount` parses the entered amounts, picks one of two endpoint calls by increase type and
 * observes the result on the main thread. The request subscription lives in a composite that
 * `detachView` unsubscribes, and analytics events are tracked at the summary view, the submit
 * click, approval and failure.
 */
package com.solletor.feature.limit

import android.content.Context
import com.solletor.R
import com.solletor.analytics.LimitChangeEvent
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.arguments.LimitIncreaseSummaryArguments
import com.solletor.network.endpoint.LimitDistributionEndpoint
import com.solletor.network.endpoint.UpdateCaLimitRequest
import com.solletor.network.endpoint.UpdateLimitDistributionRequest
import com.solletor.fragment.faircredit.FairCreditTermsFragment
import com.solletor.screen.ErrorScreen
import com.solletor.screen.FairCreditTermsScreen
import com.solletor.screen.SuccessScreen
import com.telreto.common.util.PriceFormatter
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class LimitIncreaseSummaryPresenter @Inject constructor(
        private val context: Context,
        private val endpoint: LimitDistributionEndpoint,
        val navigator: ScreenNavigator,
        val analytics: AnalyticsManager,
        val stringsMapper: ResourceStrings): BasePresenter<LimitInfoView>() {

    private val subscriptions = CompositeSubscription()
    /**
     * Must be assigned before `attachView`, `openFairCreditTerms` or `submitAmount`; any earlier
     * read throws `UninitializedPropertyAccessException`.
     */
    lateinit var arguments: LimitIncreaseSummaryArguments
    companion object {

    }

    private fun showSuccessScreen() {

        // The `when` covers both increase types, so it always yields a title: the shared success
        // template filled with the type-specific name.
        val titleStr = when (arguments.limitIncreaseType) {
            LimitIncreasePresenter.LimitIncreaseType.CC ->
                   String.format(context.getString(R.string.limit_increase_success_title), context.getString(R.string.cc_increase_type_title))
            LimitIncreasePresenter.LimitIncreaseType.CA ->
                    String.format(context.getString(R.string.limit_increase_success_title), context.getString(R.string.ca_increase_type_title))
        }

        // Reached only from the success callback of `submitAmount`.
        navigator.pushScreen(SuccessScreen.Builder(titleStr)
                .setSubtitleText(stringsMapper.getString(R.string.limit_distribution_success_description))
                .setButtonText(context.getString(R.string.limit_increase_success_continue_button_text))
                .build())

        analytics.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_APPROVEL_VIEW).build())

    }

    private fun populateSummary() {

        when (arguments.limitIncreaseType) {
            LimitIncreasePresenter.LimitIncreaseType.CC -> {

                // This formatted new limit serves both as a placeholder in the message and as the
                // separate amount text.
                val changedAmoutCC = PriceFormatter.formatPrice(arguments.ccNewLimit, stringsMapper.getString(R.string.currency_symbol), 0.8f)

                val  strMessageCc = stringsMapper.getFormattedString(R.string.cc_increase_summary_title, changedAmoutCC, arguments.limitDistribution.limitExpDateCreditCard)

                view?.showSummary(strMessageCc, changedAmoutCC.toString())

                val ccUsage = arguments.limitDistribution.creditCardLimitUse.toDouble()
                val ccLimit = arguments.ccNewLimit.toDouble()

                // The share of the new limit already in use, truncated by `toInt`. For example,
                // usage 2500 of 10000 gives 25, and 1999 of 10000 gives 19. A zero new limit makes
                // the quotient non-finite, and `toInt` then gives `Int.MAX_VALUE` for positive
                // usage or 0 for NaN.
                var ccPercentage = ((ccUsage / ccLimit) * 100).toInt()

                analytics.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_SUMMERY_VIEW)
                        .setAdditionalDetailsMap(mapOf("NewAccountCcLimit" to arguments.ccNewLimit)).build())

                view?.showProgress(ccPercentage)
            }
            LimitIncreasePresenter.LimitIncreaseType.CA -> {

                val changedAmountCA = PriceFormatter.formatPrice(arguments.caNewLimit, stringsMapper.getString(R.string.currency_symbol), 0.8f)

                val  strMessageCA = stringsMapper.getFormattedString(R.string.ca_increase_summary_title, changedAmountCA, arguments.limitDistribution.limitExpDateCurrentAccount)

                view?.showSummary(strMessageCA, changedAmountCA.toString())

                val caUsage = arguments.limitDistribution.currentAccountLimitUse.toDouble()
                val caLimit = arguments.caNewLimit.toDouble()

                var caPercentage = ((caUsage / caLimit) * 100).toInt()

                analytics.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_SUMMERY_VIEW)
                        .setAdditionalDetailsMap(mapOf("NewAccountCaLimit" to arguments.caNewLimit)).build())
                view?.showProgress(caPercentage)

                // The displayed prime rate is the sum of the two rates as doubles. For example,
                // 1.5 and 6 give "7.5%", and 1 and 6 give "7.0%" because `Double.toString` keeps
                // the decimal.
                val primeInterest = (arguments.limitDistribution.primeInterest.toDouble() + arguments.limitDistribution.currentAccountInterest.toDouble()).toString() + "%"
                // The excess rate is appended as it is, with no numeric parsing.
                val ca21Interest = arguments.limitDistribution.exceedInterestCurrentAccount + "%"

                view?.showInterests(primeInterest, ca21Interest)
            }
        }
        // The recovery time is shown for both types, after the type-specific fields.
        view?.showRecoveryTime(arguments.limitDistribution.totalDaysForLimitChange)

    }

    override fun detachView() {
        // Cancels any in-flight request so its callbacks cannot touch the view or navigator after
        // detaching.
        subscriptions.unsubscribe()
        super.detachView()
    }

    /**
     * The fair-credit terms of the raised account limit.
     */
    fun openFairCreditTerms() {
        // This always uses the CA case and the CA new limit, whatever `limitIncreaseType` is.
        navigator.pushScreen(FairCreditTermsScreen(FairCreditTermsFragment.CaseType.INCREASE_CA, "", arguments.caNewLimit))
    }

    fun submitAmount() {

        analytics.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_SUMMERY_CLICK).build())

        // Blocks repeat submits; both callbacks re-enable the button.
        view?.setButtonEnabled(false)

        var creditAccountAmount = 0.0

        if (arguments.caIncreaseAmount != "") {
            creditAccountAmount = parseAmount(arguments.caIncreaseAmount)
        }

        var creditCardAmount = 0.0

        if (arguments.ccIncreaseAmount != "") {
            creditCardAmount = parseAmount(arguments.ccIncreaseAmount)
        }

        // CA goes to `updateCaLimit`; every other type goes to `updateLimitDistribution`, which
        // needs a non-null `pci` or `!!` throws. Both requests send amounts as Double strings,
        // e.g. 1500.0 becomes "1500.0".
        val request =
                if (arguments.limitIncreaseType == LimitIncreasePresenter.LimitIncreaseType.CA) {
                    endpoint.updateCaLimit(UpdateCaLimitRequest(creditAccountAmount.toString(), creditCardAmount.toString()))
                } else {
                    endpoint.updateLimitDistribution(UpdateLimitDistributionRequest(arguments.pci!!, creditAccountAmount.toString(), creditCardAmount.toString()))
                }
        // Results are observed on the main thread because both callbacks update the view and push
        // screens.
        subscriptions.add(request.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            view?.setButtonEnabled(true)
                            showSuccessScreen()
                        },
                        {
                            // Any error leads to the same generic "not available now" event and
                            // error screen.
                            view?.setButtonEnabled(true)
                            analytics.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_ERR_NOT_AVAILABLE_NOW).build())
                            navigator.pushScreen(ErrorScreen.Builder(stringsMapper.getString(R.string.limit_increase_error_title))
                                    .setSubtitleText(stringsMapper.getString(R.string.limit_increase_error_description))
                                    .setButtonText(stringsMapper.getString(R.string.limit_increase_continue_button_text))
                                    .build())
                        }
                ))
    }

    override fun attachView(mvpView: LimitInfoView) {
        // `super` runs first so the view is attached before `populateSummary` calls it through
        // `view?`.
        super.attachView(mvpView)
        mvpView.showToolbarTitle(arguments.title)
        populateSummary()
    }

    // Strips the currency symbol, left-to-right marks and thousands separators before parsing
    private fun parseAmount(text: String?): Double {
        // For example, "1,500" becomes "1500" and then 1500.0; a null input returns 0.0 instead of
        // throwing.
        return text?.replace(context.getString(R.string.currency_symbol), "")
                ?.replace("\u200E", "")
                ?.replace(",", "")?.toDouble() ?: 0.0
    }
}
