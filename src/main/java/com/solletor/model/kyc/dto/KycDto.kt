/*
 * Top-level payload of screens, shared country and occupation answer lists, and question
 * dependencies.
 */
package com.solletor.model.kyc.dto

data class KycDto(
    val screens: List<KycScreenDto>? = null,
    val countries: List<KycAnswerDto>? = null,
    val occupations: List<KycAnswerDto>? = null,
    val dependencies: List<KycDependencyDto>? = null
)
