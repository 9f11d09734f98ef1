/*
 * Declares what FaceLivenessPresenter asks of its view: start capture, offer a retry, or show an
 * error.
 */
package com.solletor.fragment.onboarding.OCR

import com.solletor.core.CoreMarker

interface FaceLivenessView : CoreMarker {
    fun startLiveness(token: String, videoFileName: String, livenessAddress: String)
    fun showRetryPrompt()
    fun showError(error: Throwable)
}
