/*
 * Pairs an answer string with its answerId; @Keep retains both names through code shrinking.
 */
package com.solletor.model.kyc

import android.support.annotation.Keep

@Keep
class KycAnswerV2(
        val answer: String,
        val answerId: String
)
