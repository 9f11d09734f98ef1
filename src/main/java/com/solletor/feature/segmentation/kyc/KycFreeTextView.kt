/*
 * Callbacks the free-text presenter uses for the initial state, the hint and the continue button.
 */
package com.solletor.feature.segmentation.kyc

import com.solletor.core.CoreMarker

interface KycFreeTextView : CoreMarker {
    fun showInitialState()
    fun showHint()
    fun setContinueEnabled(enabled: Boolean)
}
