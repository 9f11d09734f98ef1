/*
 * Question with a fixed KycAnswer list, optional subtitle, bgImageId and info, and a useSearch
 * flag.
 */
package com.solletor.model.kyc

data class KycClosedQuestion(
		val id: String,
		val title: String,
		val subtitle: String?,
		val answers: List<KycAnswer>,
		val bgImageId: String?,
		val info: String?,
		val useSearch: Boolean
)
