package com.solletor.fragment.onboarding

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler2

interface OnboardingView : CoreMarker {

    fun showProgress(progress: Int, maxCount: Int)
    fun setButtonEnabled(enabled: Boolean)
    /**
     * Turns a failure into the parameters for an error screen.
     */
    fun mapError(throwable: Throwable): ErrorHandler2.ErrorScreenParams

    fun setLoading(loading: Boolean)
}
