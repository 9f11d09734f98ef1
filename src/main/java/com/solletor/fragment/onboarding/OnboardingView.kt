/*
 * Declares what an onboarding screen offers: showing the overdraft and credit limit amounts,
 * toggling the loading states, and turning a throwable into error-screen parameters.
 */
package com.solletor.fragment.onboarding

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface OnboardingView : CoreMarker {

    fun showLimits(overdraftLimitAmount: Int, creditMaxLimitAmount: Int)
    fun setLimitsLoading(loading: Boolean)
    fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams

    fun setLoading(loading: Boolean)
}
