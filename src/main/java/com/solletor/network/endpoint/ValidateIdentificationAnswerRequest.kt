/*
 * Carries answer items together with an optional new password, which may be null.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class ValidateIdentificationAnswerRequest(
    val questions: List<QuestionAnswerItem>,
    val newPassword: String?
)
