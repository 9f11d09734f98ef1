/*
 * Drives the limit distribution screen, where the user moves credit between the card limit and the
 * current account limit. The view is filled on attach from the LimitDistributionArguments set
 * beforehand. showLimitChangePopup turns a slider choice into a popup whose next screen is a
 * summary of the new split. Amounts arrive as strings and are parsed to numbers here.
 */
package com.solletor.feature.limit

import android.content.Context
import com.solletor.R
import com.solletor.analytics.LimitChangeEvent
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.arguments.LimitDistributionArguments
import com.solletor.network.endpoint.LimitDistributionEndpoint
import com.solletor.screen.LimitDistributionSummaryScreen
import com.solletor.screen.LimitPopupScreen
import com.solletor.screen.contactUs.ContactUsScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

class LimitDistributionPresenter @Inject
internal constructor(
    endpoint: LimitDistributionEndpoint,
    private var context: Context,
    private var stringsMapper: ResourceStrings,
    private var navigator: ScreenNavigator,
    private var analytics: AnalyticsManager
) : BasePresenter<LimitDistributionView>() {

    companion object {}

    enum class LimitUsageType {
        CC,
        CA,
        LIMIT_DISTRIBUTION
    }

    // Must be assigned before attachView, which reads it straight away; an unassigned value throws
    // on first access.
    lateinit var arguments: LimitDistributionArguments

    // Fills the toolbar title template with the credit card increase title; the result is used as
    // the summary screen title.
    private fun buildToolbarTitle(): String {
        return String.format(
            context.getString(R.string.limit_increase_toolbar_title),
            context.getString(R.string.cc_increase_full_title)
        )
    }

    // Limit strings are parsed here, so a non-numeric value throws NumberFormatException. The
    // usage percent is truncated, so 2500 used of 10000 gives 25.
    private fun updateLimitViews() {
        val limitUse = arguments.limitDistribution.creditCardLimitUse
        val cardLimit = arguments.limitDistribution.creditCardLimit
        val currentAccountLimit = arguments.limitDistribution.currentAccountLimit
        val percent = (limitUse.toFloat() / cardLimit.toFloat() * 100).toInt()
        view?.showUsage(percent, limitUse, cardLimit, currentAccountLimit.toDouble())
        val minAmount = arguments.limitDistribution.minAmountCreditCard.toFloat()
        val maxAmount = arguments.limitDistribution.maxAmountCreditCard.toFloat()
        view?.showLimitSlider(cardLimit.toFloat(), minAmount, maxAmount, currentAccountLimit.toFloat())
    }

    override fun attachView(mvpView: LimitDistributionView) {
        // The base call runs first so the view is attached before the view calls below.
        super.attachView(mvpView)

        analytics.track(
            LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_VIEW)
                .setAdditionalDetailsMap(
                    mapOf(
                        "LimitType" to "LimitDistribution",
                        "CurrentCaAccountLimit" to arguments.limitDistribution.currentAccountLimit,
                        "CurrentCcAccountLimit" to arguments.limitDistribution.creditCardLimit,
                        "CurrentCaUtilize" to arguments.limitDistribution.currentAccountLimitUse,
                        "CurrentCcUtilize" to arguments.limitDistribution.creditCardLimitUse
                    )
                ).build()
        )

        view?.showTitle(context.getString(R.string.limit_distribution_toolbar_title))

        updateLimitViews()
    }

    override fun detachView() {
        super.detachView()
    }

    fun openContactUs() {
        navigator.showScreenWithBackStack(ContactUsScreen("LIMIT_DISTRIBUTION"))
    }

    fun onInfoClicked() {
        analytics.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_INFO_CLICK).build())
        view?.showInfo()
    }

    fun showLimitChangePopup(newLimit: Float) {
        // The difference moves between the two limits so their sum stays fixed: with a card limit
        // of 10000, an account limit of 5000 and a new limit of 12000, the diff is 2000, the card
        // becomes 12000.0 and the account 3000.0.
        val creditLimitDiff = newLimit - arguments.limitDistribution.creditCardLimit.toFloat()
        val newCardLimit = arguments.limitDistribution.creditCardLimit.toDouble() + creditLimitDiff
        val newAccountLimit = arguments.limitDistribution.currentAccountLimit.toDouble() - creditLimitDiff

        analytics.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_CLICK).build())

        val title =
            stringsMapper.getString(R.string.limit_distribution_popup_title)
        val description =
            stringsMapper.getString(R.string.limit_distribution_popup_description)
        val buttonText =
            stringsMapper.getString(R.string.limit_distribution_popup_button)
        val summaryTitle =
            buildToolbarTitle()

        // The summary receives the numbers as strings from toString, so they carry a decimal part
        // such as "2000.0", and the account change is the negated diff.
        val summaryScreen = LimitDistributionSummaryScreen(
            summaryTitle,
            newCardLimit.toString(),
            creditLimitDiff.toString(),
            newAccountLimit.toString(),
            (-creditLimitDiff).toString(),
            arguments.limitDistribution,
            arguments.pci
        )
        val secondaryButtonText =
            stringsMapper.getString(R.string.limit_distribution_popup_secondary_button)
        // The summary screen is not shown directly but handed to the popup screen.
        navigator.showScreenWithBackStack(
            LimitPopupScreen(
                title,
                description,
                buttonText,
                summaryScreen,
                secondaryButtonText
            )
        )
    }
}
