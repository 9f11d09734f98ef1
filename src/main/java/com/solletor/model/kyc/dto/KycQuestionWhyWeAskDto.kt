/*
 * Holds optional male and female variants of a title and a text, each defaulting to null.
 */
package com.solletor.model.kyc.dto

data class KycQuestionWhyWeAskDto(
    val titleMale: String? = null,
    val textMale: String? = null,
    val titleFemale: String? = null,
    val textFemale: String? = null,
)
