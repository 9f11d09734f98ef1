/*
 * Wraps a list of KycAnswersRequestItem entries; @Keep retains it through code shrinking.
 */
package com.solletor.model.kyc

import android.support.annotation.Keep

@Keep
class KycAnswersRequest(
        val answers: List<KycAnswersRequestItem>
)
