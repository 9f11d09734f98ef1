/*
 * Defines the display calls a limit-change screen implements: current account and card progress,
 * new limits with until dates, interest rates, button enabling, recovery time and title.
 */
package com.solletor.feature.limit

import com.solletor.core.CoreMarker

interface LimitChangeView : CoreMarker {

    fun showProgress(caProgress: Int, ccProgress: Int)

    fun showNewLimits(
            ccNewLimit: String,
            caNewLimit: String,
            currentAccountUntilDate: String,
            creditCardUntilDate: String
    )

    fun showInterests(annualInterest: String, harigaInterest: String)

    fun setButtonsEnabled(enabled: Boolean)

    fun showRecoveryTime(recoveryTime: String)

    fun showTitle(title: String)
}
