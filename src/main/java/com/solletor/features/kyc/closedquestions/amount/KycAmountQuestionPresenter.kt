/*
 * Wraps the amount string it receives, unchanged, in an open-question input entry with the
 * question's id and passes it to the attached view.
 */
package com.solletor.features.kyc.closedquestions.amount

import com.solletor.core.BasePresenter
import com.solletor.model.kyc.KycInputEntry
import com.solletor.model.kyc.KycOpenQuestion
import javax.inject.Inject

class KycAmountQuestionPresenter @Inject
constructor() : BasePresenter<KycAmountQuestionView>() {

  lateinit var question: KycOpenQuestion

  fun submitAmount(amount: String) {
    val questionId = question.id
    val answer = amount
    val kycInputEntry = KycInputEntry.OpenQuestionEntry(questionId = questionId, answer = answer)
    view?.addKycInputEntry(kycInputEntry)
  }
}
