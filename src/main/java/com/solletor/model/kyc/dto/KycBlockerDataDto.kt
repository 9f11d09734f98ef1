/*
 * Carries an optional why-we-ask explanation, null when not supplied.
 */
package com.solletor.model.kyc.dto

data class KycBlockerDataDto(
    val whyWeAsk:KycQuestionWhyWeAskDto? = null
)
