/*
 * Holds one answer choice, with separate texts for male and female wording.
 */
package com.solletor.model.kyc.dto

data class KycAnswerDto(
    val answerId: String? = null,
    val serverValue: String? = null,
    val answerTextMale: String? = null,
    val answerTextFemale: String? = null
)
