/*
 * Calls the presenter makes to draw the question, the answer rows and the Continue button.
 * Submitted entries leave through the inherited input callback.
 */
package com.solletor.features.kyc.multiselection

import com.solletor.model.kyc.KycClosedQuestion
import unnamed.KycInputCallback

interface KycMultiSelectionView : KycInputCallback {

    fun showQuestion(
            question: KycClosedQuestion,
            partnerName: String?,
            isMyAnswerLabelNeeded: Boolean,
            isMale: Boolean
    )

    fun showAnswers(items: List<KycMultiSelectionModel>, isUnknown: Boolean)

    fun setContinueEnabled(enabled: Boolean)
}
