/*
 * Describes one screen by its id, type, gendered title and subtitle strings, background image URL,
 * next screen id and raw content.
 */
package com.solletor.model.kyc.dto

import com.google.gson.JsonElement

/**
 * screenContent stays an untyped Gson JsonElement and, unlike the other fields, is a var, so it
 * can be replaced after construction.
 */
data class KycScreenDto(
    val screenId: String? = null,
    val screenType: String? = null,
    val screenTitleMale: String? = null,
    val screenSubtitleMale: String? = null,
    val screenTitleFemale: String? = null,
    val screenSubtitleFemale: String? = null,
    val screenBackgroundImageUrl: String? = null,
    val nextScreenId: String? = null,
    var screenContent: JsonElement? = null
)
