/*
 * Links a sourceQuestionId to answer strings with an onlyIfOtherThan flag, compared by value.
 */
package com.solletor.model.kyc

data class KycDependency(
        val sourceQuestionId: String,
        val onlyIfOtherThan: Boolean,
        val answers: List<String>
)
