/*
 * Wraps a list of KycAnswersRequestItemV2 entries as questions; @Keep retains it through
 * shrinking.
 */
package com.solletor.model.kyc

import android.support.annotation.Keep

@Keep
class KycAnswersRequestV2(
        val questions: List<KycAnswersRequestItemV2>
)
