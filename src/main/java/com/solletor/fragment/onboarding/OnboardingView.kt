package com.solletor.fragment.onboarding

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler

interface OnboardingView : CoreMarker {

    fun showProgress(progress: Int, maxCount: Int)
    fun setButtonEnabled(enabled: Boolean)
    /**
     * Turns a failure into the parameters for an error screen.
     */
    fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams

    fun setLoading(loading: Boolean)
}
