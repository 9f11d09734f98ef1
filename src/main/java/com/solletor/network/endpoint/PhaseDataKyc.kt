/*
 * Phase payload where questions and partner name may be null, and partner gender defaults to MALE.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class PhaseDataKyc(
    val questions: List<KycQuestionAndAnswer>?,
    val partnerFullName: String?,
    val partnerGender: KycGender = KycGender.MALE
)
