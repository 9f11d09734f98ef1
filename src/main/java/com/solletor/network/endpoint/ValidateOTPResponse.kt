/*
 * Response pairing an onboarding token with a list of identification questions.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class ValidateOTPResponse(
    val onboardingToken: String,
    val questions: List<QuestionsResponse>
)
