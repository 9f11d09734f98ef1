/*
 * Carries an error's message, numeric code and case id for LantabexResult.
 */
package com.solletor.fragment.onboarding.OCR

import android.support.annotation.Keep

@Keep
data class LantabexError(
    val message: String,
    val code: Int,
    val caseId: Int
)
