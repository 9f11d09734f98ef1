package com.solletor.fragment.onboarding.OCR

import com.solletor.core.CoreMarker

/**
 * Contract for the ID scan screen: its front and back side prompts, scan errors, the camera
 * permission and the scanner itself.
 */
interface IdCardScanView : CoreMarker {
    fun showScanError(error: IdScanError)
    fun showFrontSidePrompt()
    fun hasCameraPermission(): Boolean
    fun startIdScanner(hint: String?)
    fun requestCameraPermission()
    fun showBackSidePrompt()
}
