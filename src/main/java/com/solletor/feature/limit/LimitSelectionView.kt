/*
 * Screen contract for choosing a limit increase: the presenter drives it through calls that draw
 * limit bars, mark the chosen option and show the title, details and usage.
 */
package com.solletor.feature.limit

import com.solletor.core.CoreMarker

interface LimitSelectionView : CoreMarker {

    fun showLimitBars(currentLimit: Float, minLimit: Float, maxLimit: Float, limitIncreaseType: LimitIncreasePresenter.LimitIncreaseType)

    fun showOption(option: LimitIncreasePresenter.LimitIncreaseType)

    fun showToolbarTitle(title: String)

    fun showDetails(title: String, description: String)

    fun showUsageInfo(fromDescription: String, chooseNewTitle: String, usageProgress: Int, limitUsage: String, currentLimit: String)
}
