/*
 * Presenter for the limit-increase selection screen: it fills a LimitSelectionView from the
 * injected LimitIncreaseArguments and reacts to the user's choices. attachView sets the toolbar
 * title, the usage figures and bars, and the limit type, then logs a view event.
 * showAdditionalInfo opens a type-specific info popup, and submitAmount builds the summary screen
 * and navigates to it. Two pieces of state are shared: arguments must be assigned before any
 * public call, and toolbarTitle is only set inside attachView, so submitAmount needs attachView to
 * have run first.
 */
package com.solletor.feature.limit

import com.solletor.R
import com.solletor.analytics.LimitChangeEvent
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.feature.limit.LimitIncreasePresenter.LimitIncreaseType.CA
import com.solletor.feature.limit.LimitIncreasePresenter.LimitIncreaseType.CC
import com.solletor.model.arguments.LimitIncreaseArguments
import com.solletor.screen.LimitIncreaseSummaryScreen
import com.solletor.screen.LimitPopupScreen
import javax.inject.Inject
import kotlin.math.roundToInt
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

class LimitIncreasePresenter @Inject constructor(
    private val navigator: ScreenNavigator,
    private val stringsMapper: ResourceStrings,
    private val analytics: AnalyticsManager
) : BasePresenter<LimitSelectionView>() {

    /**
     * Every when in this class branches on this value. CC reads the credit-card fields of
     * limitDistribution and CA reads the current-account fields. Each when is exhaustive, so a new
     * constant needs a branch in every one of them.
     */
    enum class LimitIncreaseType {
        CC,
        CA
    }

    /**
     * Written only by setToolbarTitle and read by submitAmount, which passes it into
     * LimitIncreaseSummaryScreen; reading it before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbarTitle: String
    lateinit var arguments: LimitIncreaseArguments

    fun showAdditionalInfo() {
        analytics.track(
            LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_INFO_CLICK)
                .build()
        )

        // These empty defaults never reach the view, because the when below covers both constants
        // and each branch overwrites both values.
        var popupTitle = ""
        var popupDescription = ""

        when (arguments.limitIncreaseType) {
            CC -> {
                popupTitle = stringsMapper.getFormattedString(
                    R.string.limit_increase_additional_info_title,
                    stringsMapper.getString(R.string.cc_increase_title)
                )
                popupDescription =
                    stringsMapper.getString(R.string.cc_increase_additional_info_description)
            }
            CA -> {
                popupTitle = stringsMapper.getFormattedString(
                    R.string.limit_increase_additional_info_title,
                    stringsMapper.getString(R.string.ca_increase_title)
                )
                // The two rate strings are summed as doubles, so "1.5" and "2.25" give "3.75".
                // Text that is not numeric throws NumberFormatException before the popup is built.
                val interest = (
                    arguments.limitDistribution.primeInterest.toDouble() +
                        arguments.limitDistribution.currentAccountInterest.toDouble()
                    ).toString()
                popupDescription = stringsMapper.getFormattedString(
                    R.string.ca_increase_additional_info_description,
                    interest
                )
            }
        }

        // With no view attached nothing is shown, but the info-click event above has already been
        // tracked.
        view?.showDetails(popupTitle, popupDescription)
    }

    /**
     * super.attachView runs first so that the view?. calls below reach the view, and
     * setToolbarTitle comes before any submitAmount call can need toolbarTitle.
     */
    override fun attachView(mvpView: LimitSelectionView) {
        super.attachView(mvpView)
        setToolbarTitle()
        showLimitAmounts()
        showLimitType()
        trackViewEvent(arguments.limitIncreaseType)
    }

    /**
     * The event reports both current limits whatever the type; only LimitType changes with the
     * type.
     */
    private fun trackViewEvent(type: LimitIncreaseType) {
        val limitType = when (type) {
            CC -> {
                "CreditCardLimit"
            }
            CA -> {
                "OshLimit"
            }
        }
        analytics.track(
            LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_VIEW)
                .setAdditionalDetailsMap(
                    mapOf(
                        "LimitType" to limitType,
                        "CurrentCaAccountLimit" to arguments.limitDistribution.currentAccountLimit,
                        "CurrentCcAccountLimit" to arguments.limitDistribution.creditCardLimit
                    )
                ).build()
        )
    }

    /**
     * Only the fields for the active type are filled and the other type's fields stay as empty
     * strings. Example for CC with creditCardLimit "5000" and selectedAmount 5400.5:
     * requestedAmountCc is "5401" (roundToInt rounds halves up), while differenceCc uses the
     * unrounded amount and gives "400.5".
     */
    fun submitAmount(selectedAmount: Float) {
        val currentLimit: String
        val requestedAmountCc: String
        val requestedAmountCa: String
        val differenceCc: String
        val differenceCa: String
        when (arguments.limitIncreaseType) {
            CC -> {
                requestedAmountCc = selectedAmount.roundToInt().toString()
                requestedAmountCa = ""
                differenceCc = (selectedAmount - arguments.limitDistribution.creditCardLimit.toFloat()).toString()
                differenceCa = ""
                currentLimit = arguments.limitDistribution.creditCardLimit
            }
            CA -> {
                requestedAmountCc = ""
                requestedAmountCa = selectedAmount.roundToInt().toString()
                differenceCc = ""
                differenceCa = (selectedAmount - arguments.limitDistribution.currentAccountLimit.toFloat()).toString()
                currentLimit = arguments.limitDistribution.currentAccountLimit
            }
        }

        analytics.track(
            LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_CLICK).build()
        )
        // This compares the unrounded amount, and an amount equal to the current limit goes to the
        // else branch. Below the limit, the summary screen is not shown directly but is wrapped
        // inside LimitPopupScreen together with the popup texts.
        if (selectedAmount < currentLimit.toFloat()) {
            val additionalDescription = when (arguments.limitIncreaseType) {
                CC -> stringsMapper.getString(R.string.cc_increase_popup_description)
                CA -> stringsMapper.getString(R.string.ca_increase_popup_description)
            }
            navigator.showScreenWithBackStack(
                LimitPopupScreen(
                    stringsMapper.getString(R.string.limit_increase_popup_title),
                    additionalDescription,
                    stringsMapper.getString(R.string.limit_increase_popup_button),
                    LimitIncreaseSummaryScreen(
                        arguments.limitIncreaseType,
                        arguments.limitDistribution,
                        toolbarTitle,
                        requestedAmountCc,
                        differenceCc,
                        requestedAmountCa,
                        differenceCa,
                        arguments.pci
                    ),
                    stringsMapper.getString(R.string.limit_increase_popup_secondary_button)
                )
            )
        } else {
            navigator.showScreenWithBackStack(
                LimitIncreaseSummaryScreen(
                    arguments.limitIncreaseType,
                    arguments.limitDistribution,
                    toolbarTitle,
                    requestedAmountCc,
                    differenceCc,
                    requestedAmountCa,
                    differenceCa,
                    arguments.pci
                )
            )
        }
    }

    /**
     * Picks the use, current, minimum and maximum strings for the active type and parses them as
     * floats. A value that is not numeric throws NumberFormatException.
     */
    private fun showLimitAmounts() {
        val limitUse: String
        val currentLimit: String
        val minLimit: String
        val maxLimit: String
        val title: String
        when (arguments.limitIncreaseType) {
            CC -> {
                limitUse = arguments.limitDistribution.creditCardLimitUse
                currentLimit = arguments.limitDistribution.creditCardLimit
                minLimit = arguments.limitDistribution.minAmountCreditCard
                maxLimit = arguments.limitDistribution.maxAmountCreditCard
                title = stringsMapper.getString(R.string.cc_increase_type_title)
            }
            CA -> {
                limitUse = arguments.limitDistribution.currentAccountLimitUse
                currentLimit = arguments.limitDistribution.currentAccountLimit
                minLimit = arguments.limitDistribution.minAmountCurrentAccount
                maxLimit = arguments.limitDistribution.maxAmountCurrentAccount
                title = stringsMapper.getString(R.string.ca_increase_type_title)
            }
        }
        val currencyTitle = stringsMapper.getFormattedString(R.string.limit_increase_from, title)
        val chooseNewTitle = stringsMapper.getFormattedString(R.string.limit_increase_choose_new, title)

        // The usage percentage is truncated by toInt, so a use of "750" against a limit of "3000"
        // gives 25, and "1000" against "3000" gives 33.
        val barProgress = ((limitUse.toFloat() / currentLimit.toFloat()) * 100).toInt()
        view?.showUsageInfo(
            currencyTitle,
            chooseNewTitle,
            barProgress,
            limitUse,
            currentLimit
        )
        // Amounts are parsed even when no view is attached
        val minAmount = minLimit.toFloat()
        val maxAmount = maxLimit.toFloat()
        val currentAmount = currentLimit.toFloat()
        // The bars get the parsed floats, while showUsageInfo above receives the original strings
        // unchanged.
        view?.showLimitBars(currentAmount, minAmount, maxAmount, arguments.limitIncreaseType)
    }

    private fun showLimitType() {
        view?.showOption(arguments.limitIncreaseType)
    }

    private fun setToolbarTitle() {
        // The shared toolbar template is filled with the type's title string through
        // String.format, and the result is kept for the summary screen as well as shown.
        toolbarTitle = when (arguments.limitIncreaseType) {
            CC -> String.format(
                stringsMapper.getString(R.string.limit_increase_toolbar_title),
                stringsMapper.getString(R.string.cc_increase_title)
            )
            CA -> String.format(
                stringsMapper.getString(R.string.limit_increase_toolbar_title),
                stringsMapper.getString(R.string.ca_increase_title)
            )
        }
        view?.showToolbarTitle(toolbarTitle)
    }

    companion object
}
