/*
 * Calls the KYC parent presenter makes on its host: toolbar setup, opening each question screen,
 * showing errors and toggling loading.
 */
package com.solletor.feature.segmentation.kyc

import com.solletor.core.CoreMarker

interface SegmentationKycParentView : CoreMarker {
    fun setupToolbar()
    fun openIntroScreen()
    fun openAmountScreen()
    fun openFreeTextScreen()
    fun openSingleSelectionScreen()
    fun showError(throwable: Throwable)
    fun setLoading(value: Boolean)
}
