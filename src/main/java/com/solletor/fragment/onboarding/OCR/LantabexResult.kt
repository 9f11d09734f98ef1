/*
 * Carries a score with its threshold, a success flag and error details.
 */
package com.solletor.fragment.onboarding.OCR

import android.support.annotation.Keep

@Keep
data class LantabexResult(
    val score: Double,
    val threshold: Double,
    val success: Boolean,
    val error: LantabexError
)
