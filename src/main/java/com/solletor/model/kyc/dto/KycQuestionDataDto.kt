/*
 * Describes one question's type, explanation, placeholder and answers, plus flags for shared lists
 * and search.
 */
package com.solletor.model.kyc.dto

/**
 * Every Boolean flag defaults to false, so an omitted flag means off.
 */
data class KycQuestionDataDto(
    val questionType: String? = null,
    val whyWeAsk:KycQuestionWhyWeAskDto? = null,
    val freeTextPlaceholder: String? = null,
    val answers: List<KycAnswerDto>? = null,
    val useCountriesList: Boolean = false,
    val hideIsrael:Boolean = false,
    val useOccupationList: Boolean = false,
    val useSearch: Boolean = false,
    val isAccountQuestion: Boolean = false
)
