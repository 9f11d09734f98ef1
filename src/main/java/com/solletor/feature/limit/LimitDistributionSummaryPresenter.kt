/*
 * Presents the summary of a requested limit change and submits it. When a view attaches, it
 * renders the following from the injected arguments: the title, the new limits and their expiry
 * dates, the recovery days, the usage percentages and the interest rates. It then tracks a
 * summary-view event. submitLimitChange parses both increase amounts and sends them to the
 * endpoint, with the result observed on the main thread. On success it opens a success screen, and
 * on error it tracks an event and opens an error screen. The pending request lives in disposables
 * until detachView clears it.
 */
package com.solletor.feature.limit

import android.content.Context
import com.solletor.R
import com.solletor.analytics.LimitChangeEvent
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.arguments.LimitDistributionSummaryArguments
import com.solletor.model.successScreen.SuccessCta
import com.solletor.network.endpoint.LimitDistributionEndpoint
import com.solletor.network.endpoint.UpdateLimitDistributionRequest
import com.solletor.screen.ErrorScreen
import com.solletor.screen.SuccessScreen
import javax.inject.Inject
import rx.functions.Action1
import unnamed.AnalyticsManager
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class LimitDistributionSummaryPresenter @Inject
constructor(private val context: Context, private val endpoint: LimitDistributionEndpoint, private val navigator: ScreenNavigator, private val analytics: AnalyticsManager, private val stringsMapper: ResourceStrings) : BasePresenter<LimitChangeView>() {
    // Holds the update request's subscription so that detaching can stop its callbacks from
    // reaching a screen that is gone.
    private val disposables = CompositeSubscription()

    val analyticsManager: AnalyticsManager
        get() = analytics

    val screenNavigator: ScreenNavigator
        get() = navigator

    val resourceStringsMapper: ResourceStrings
        get() = stringsMapper

    // Must be assigned before attachView, because attachView reads it at once; reading it unset
    // throws UninitializedPropertyAccessException.
    lateinit var arguments: LimitDistributionSummaryArguments

    override fun detachView() {
        // clear() unsubscribes the pending request but leaves the composite open, so a request
        // added after a later re-attach is still tracked.
        disposables.clear()
        super.detachView()
    }

    private fun showSuccessScreen() {
        screenNavigator.showScreenWithBackStack(SuccessScreen.Builder(resourceStringsMapper.getString(R.string.limit_distribution_success_title)).apply {
            setButtonText(context.getString(R.string.limit_distribution_continue_button_text))
            setSubtitleText(resourceStringsMapper.getString(R.string.limit_distribution_success_description))
            setCtaHandler(SuccessCta.BACK_MAIN_TABS_SCREEN)
        }.build())
        analyticsManager.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_APPROVEL_VIEW)
                .build())
    }

    fun submitLimitChange() {
        analyticsManager.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_SUMMERY_CLICK).build())
        // The buttons stay disabled until the request succeeds or fails, so it cannot be sent
        // again while one is pending.
        if (view != null) {
            view!!.setButtonsEnabled(false)
        }
        val CANewLimit: Double
        val CAIncrease = arguments.caIncreaseAmount
        // An empty string sends 0.0 for that product; a null also ends as 0.0 through parseAmount,
        // while text left non-numeric after stripping throws NumberFormatException before any
        // request is made.
        if (CAIncrease != "") {
            CANewLimit = parseAmount(arguments.caIncreaseAmount)
        } else {
            CANewLimit = 0.0
        }

        val CCIncreaseAmount: Double
        val CCIncrease = arguments.ccIncreaseAmount
        if (CCIncrease != "") {
            CCIncreaseAmount = parseAmount(arguments.ccIncreaseAmount)
        } else {
            CCIncreaseAmount = 0.0
        }

        // pci!! throws if pci is null; both amounts go out in Double's string form, so an input of
        // "1,500" is sent as "1500.0".
        this.disposables.add(this.endpoint.updateLimitDistribution(UpdateLimitDistributionRequest(arguments.pci!!,
                CANewLimit.toString(), java.lang.Double.toString(CCIncreaseAmount))).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 { response ->
                    if (view != null) {
                        view!!.setButtonsEnabled(true)
                    }
                    showSuccessScreen()
                }, Action1 {
                    // Both handlers re-enable the buttons first, so the summary is usable again if
                    // the user returns to it.
                    if (view != null) {
                        view!!.setButtonsEnabled(true)
                    }
                    analyticsManager.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_ERR_NOT_AVAILABLE_NOW).build())
                    navigator.showScreenWithBackStack(ErrorScreen.Builder(stringsMapper.getString(R.string.limit_distribution_error_title)).apply {
                        setSubtitleText(stringsMapper.getString(R.string.limit_distribution_error_description))
                        setButtonText(stringsMapper.getString(R.string.limit_distribution_continue_button_text))
                    }.build())
                }))
    }

    override fun attachView(mvpView: LimitChangeView) {
        super.attachView(mvpView)
        mvpView.showTitle(arguments.title)
        loadSummary()
    }

    private fun loadSummary() {
        // A local copy lets Kotlin smart-cast the view to non-null inside each check.
        val view = view
        if (view != null) {
            view.showNewLimits(arguments.ccNewLimit, arguments.caNewLimit, arguments.limitDistribution.limitExpDateCurrentAccount, arguments.limitDistribution.limitExpDateCreditCard)
        }
        if (view != null) {
            view.showRecoveryTime(arguments.limitDistribution.totalDaysForLimitChange)
        }

        // Share of each new limit that is already in use, as a whole percentage
        val CAUsage = java.lang.Double.parseDouble(arguments.limitDistribution.currentAccountLimitUse)
        val CALimit = java.lang.Double.parseDouble(arguments.caNewLimit)
        // Example: usage 2500 of a new limit 10000 gives 25; toInt truncates, so 33.9 shows as 33,
        // and a zero limit gives 0 for zero usage (NaN) or Int.MAX_VALUE otherwise.
        val CAPercent = (CAUsage / CALimit * 100).toInt()

        val CCUsage = java.lang.Double.parseDouble(arguments.limitDistribution.creditCardLimitUse)
        val CCLimit = java.lang.Double.parseDouble(arguments.ccNewLimit)
        val CCPercent = (CCUsage / CCLimit * 100).toInt()

        if (view != null) {
            view.showProgress(CAPercent, CCPercent)
        }

        // The shown rate is the sum of the prime and current-account rates, e.g. 1.5 + 3.0 shown
        // as "4.5%"; appending a Double always adds a decimal, so 4 shows as "4.0%".
        val primeInterest = java.lang.Double.parseDouble(arguments.limitDistribution.primeInterest) + java.lang.Double.parseDouble(arguments.limitDistribution.currentAccountInterest)
        // Unlike the prime rate, this value is appended to "%" exactly as stored, with no parsing.
        val defaultInterest = arguments.limitDistribution.exceedInterestCurrentAccount

        if (view != null) {
            view.showInterests(StringBuilder().append(primeInterest).append('%').toString(), StringBuilder().append(defaultInterest).append('%').toString())
        }

        // The event carries the two new limits as the raw argument strings.
        analyticsManager.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_SUMMERY_VIEW)
                .setAdditionalDetailsMap(mapOf(
                        Pair("NewAccountCaLimit", arguments.caNewLimit),
                        Pair("NewAccountCcLimit", arguments.ccNewLimit)
                ))
                .build())
    }

    // Strips the currency symbol, the left-to-right mark and thousands separators before parsing
    private fun parseAmount(s: String?): Double {
        return if (s != null)
            java.lang.Double.parseDouble(s.replace(context.getString(R.string.currency_symbol), "").replace("\u200e", "").replace(",", ""))
        else
            0.0
    }

    companion object
}
