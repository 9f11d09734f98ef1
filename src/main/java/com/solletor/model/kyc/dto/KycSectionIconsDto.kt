/*
 * Describes one section icon by image URL, gendered titles, subtitle and height.
 */
package com.solletor.model.kyc.dto

/**
 * height is 48 when omitted from the constructor call, but an explicit null is still accepted.
 */
data class KycSectionIconsDto(
    val iconImgUrl: String? = null,
    val iconTitleMale: String? = null,
    val iconTitleFemale: String? = null,
    val iconSubTitle: String? = null,
    val height:Int? = 48,
)
