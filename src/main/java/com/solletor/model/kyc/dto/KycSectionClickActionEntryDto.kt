/*
 * Pairs an optional key with an optional action string; both default to null.
 */
package com.solletor.model.kyc.dto

data class KycSectionClickActionEntryDto(
    val key: String? = null,
    val action: String? = null
)
