package com.solletor.features.kyc.singleselection

import com.solletor.features.kyc.multiselection.KycMultiSelectionModel
import com.solletor.model.kyc.KycClosedQuestion
import unnamed.KycInputCallback

/** View of the single selection page. */
interface SingleSelectionView : KycInputCallback {

    /**
     * Method to display the Kyc question text.
     *
     * @param kycQuestion The kyc question
     * @param isShortList whether this should be a short list or not
     * @param payAttentionText If have to show attention text
     * @param showPayAttention show attention text
     * @param male user is male
     */
    fun showQuestion(kycQuestion: KycClosedQuestion, isShortList: Boolean,
                     payAttentionText: String?, showPayAttention: Boolean, male: Boolean)

    /**
     * Method to display a list of answers.
     *
     * @param answers The answers to display
     * @param isSoloApplicant When this is not a solo applicant, the answer is disabled
     */
    fun showAnswers(answers: List<KycMultiSelectionModel>, isSoloApplicant: Boolean)
}
