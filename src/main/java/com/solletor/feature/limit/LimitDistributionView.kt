/*
 * Defines what the limit distribution presenter asks of its screen: a title, info, a limit slider
 * bounded by min and max, and the usage display.
 */
package com.solletor.feature.limit

import com.solletor.core.CoreMarker

interface LimitDistributionView : CoreMarker {

    fun showTitle(title: String)

    fun showInfo()

    fun showLimitSlider(currentLimit: Float, minAmount: Float, maxAmount: Float, currentAccountLimit: Float)

    fun showUsage(percent: Int, creditCardUsage: String, creditCardLimit: String, currentAccountLimit: Double)
}
