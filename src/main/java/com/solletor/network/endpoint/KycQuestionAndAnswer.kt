/*
 * Links one question id to the list of answers given for it.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep
import com.solletor.model.kyc.KycAnswerV2

@Keep
class KycQuestionAndAnswer(
        val questionId: String,
        val answers: List<KycAnswerV2>
)
