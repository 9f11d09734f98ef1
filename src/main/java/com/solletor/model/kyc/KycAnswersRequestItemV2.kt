/*
 * Pairs a questionId with KycAnswerV2 entries and a KycType, kept through shrinking.
 */
package com.solletor.model.kyc

import android.support.annotation.Keep

@Keep
class KycAnswersRequestItemV2(
        val questionId: String,
        val answers: List<KycAnswerV2>,
        val kycType: KycType
)
