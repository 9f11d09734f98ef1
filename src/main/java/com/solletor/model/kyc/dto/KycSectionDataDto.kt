/*
 * Groups a section's button text, icon list, extra text and key-action entries.
 */
package com.solletor.model.kyc.dto

/**
 * additionalText and subtitleLinksMap have no defaults, so Kotlin callers must pass them, even as
 * null.
 */
data class KycSectionDataDto(
    val buttonText: String? = null ,
    val sectionIcons: List<KycSectionIconsDto>?= null,
    val additionalText: String?,
    val subtitleLinksMap: List<KycSectionClickActionEntryDto>?
)
