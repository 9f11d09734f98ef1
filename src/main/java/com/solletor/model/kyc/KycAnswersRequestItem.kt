/*
 * Pairs one questionId with a list of plain answer strings, kept through shrinking.
 */
package com.solletor.model.kyc

import android.support.annotation.Keep

@Keep
class KycAnswersRequestItem(
        val questionId: String,
        val answers: List<String>
)
