/*
 * Declares the view contract for the onboarding terms-email screen: error mapping, a loading
 * indicator, and enabling or disabling actions.
 */
package com.solletor.fragment.onboarding.terms

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface OnboardingTermsEmailView : CoreMarker {

    fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams

    fun setLoading(loading: Boolean)

    fun setActionsEnabled(enabled: Boolean)
}
