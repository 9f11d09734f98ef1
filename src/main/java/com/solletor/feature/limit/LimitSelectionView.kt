package com.solletor.feature.limit

import com.solletor.core.CoreMarker

/**
 * Screen methods for choosing a limit; the limit type is LimitIncreasePresenter's
 * LimitIncreaseType.
 */
interface LimitSelectionView : CoreMarker {

    fun showLimitBars(CAChosenValue: Float, CCChosenValue: Float, primeInterest: Float, limitType: LimitIncreasePresenter.LimitIncreaseType)

    fun showOption(option: LimitIncreasePresenter.LimitIncreaseType)

    fun showMessage(message: String)

    fun showDetails(limitCurrency: String, maxAcceptedLimit: String)

    fun showCurrencyInfo(defaultInfoMessage: String, limitCurrency: String, limitCurrencyColor: Int, userLimit: String, customerRemainingLimit: String)
}
