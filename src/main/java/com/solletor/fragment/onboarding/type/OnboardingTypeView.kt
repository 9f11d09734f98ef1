/*
 * Callbacks the account-type presenter uses to drive its screen.
 */
package com.solletor.fragment.onboarding.type

import com.solletor.core.CoreMarker

interface OnboardingTypeView : CoreMarker {
    fun showError(e: Throwable)
    fun showLoading(shown: Boolean)
    fun setTitleText(text: String)
}
