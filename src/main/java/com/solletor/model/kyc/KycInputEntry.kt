/*
 * Closed set of KYC input kinds, so a when over KycInputEntry needs no else branch.
 */
package com.solletor.model.kyc

sealed class KycInputEntry {
    data class OpenQuestionEntry(val questionId: String, val answer: String) : KycInputEntry()

    data class SingleSelectionQuestionEntry(val questionId: String, val answer: KycAnswer) : KycInputEntry()

    data class MultiSelectionQuestionEntry(val questionId: String, val answers: List<KycAnswer>) : KycInputEntry()

    /**
     * Carries only a section id, with no answer.
     */
    data class SectionIntroContinueEntry(val sectionId: String) : KycInputEntry()
}
