/*
 * Immutable value holding an answer's id, value and serverValue, compared by all three.
 */
package com.solletor.model.kyc

data class KycAnswer(
        val id: String,
        val value: String,
        val serverValue: String
)
