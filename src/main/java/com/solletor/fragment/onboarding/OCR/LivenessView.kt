package com.solletor.fragment.onboarding.OCR

import com.solletor.core.CoreMarker

/**
 * Contract for a liveness screen; showCancelDialog asks the user before leaving.
 */
interface LivenessView : CoreMarker {
    fun startLiveness(webDirection: IdScanError)
    fun showProgress()
    fun isLivenessRunning(): Boolean
    fun showMessage(wrappedMessage: String?)
    fun showLivenessScreen()
    fun showCancelDialog()
}
