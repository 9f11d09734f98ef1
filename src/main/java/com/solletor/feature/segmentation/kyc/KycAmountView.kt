/*
 * Screen callbacks the amount presenter uses for the initial state, the hint, the continue button
 * and the formatted amount.
 */
package com.solletor.feature.segmentation.kyc

import android.text.SpannableStringBuilder
import com.solletor.core.CoreMarker

interface KycAmountView : CoreMarker {
    fun showInitialState()
    fun showHint()
    fun setContinueEnabled(enabled: Boolean)
    fun showAmount(amount: SpannableStringBuilder)
}
