package com.solletor.fragment.onboarding.terms

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler2

/**
 * Views must map throwables to error screen parameters and toggle loading and actions.
 */
interface OnboardingTermsView2 : CoreMarker {

    fun mapError(throwable: Throwable): ErrorHandler2.ErrorScreenParams

    fun setLoading(loading: Boolean)

    fun setActionsEnabled(enabled: Boolean)
}
