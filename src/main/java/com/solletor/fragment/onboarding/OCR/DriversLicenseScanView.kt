/*
 * Declares the one call through which a presenter opens the license scanner.
 */
package com.solletor.fragment.onboarding.OCR

import com.solletor.core.CoreMarker

interface DriversLicenseScanView : CoreMarker {
    fun launchDriversLicenseScan()
}
