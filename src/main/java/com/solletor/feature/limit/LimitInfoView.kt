package com.solletor.feature.limit

import com.solletor.core.CoreMarker

/**
 * showProgress takes the usage as a whole percentage; the other values arrive as text.
 */
interface LimitInfoView : CoreMarker {

    fun showToolbarTitle(title: String)

    fun setButtonEnabled(enabled: Boolean)

    fun showInterests(annualInterest: String, harigaInterest: String)

    fun showSummary(summaryTitle: String, newLimit: String)

    fun showProgress(usagePercent: Int)

    fun showRecoveryTime(recoveryTime: String)
}
