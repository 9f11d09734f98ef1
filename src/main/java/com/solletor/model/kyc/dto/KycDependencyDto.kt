/*
 * Ties one question to a source question's condition values; onlyIfOtherThan defaults to false.
 */
package com.solletor.model.kyc.dto

data class KycDependencyDto(
    val currQuestionId: String? = null,
    val sourceQuestionId:String? = null,
    val onlyIfOtherThan:Boolean? = false,
    val condition: List<String>? = null
)
