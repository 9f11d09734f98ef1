package com.solletor.features.kyc.closedquestions

import com.solletor.core.BasePresenter
import com.solletor.model.kyc.KycInputEntry
import com.solletor.model.kyc.KycOpenQuestion
import unnamed.KycInputCallback

/**
 * Sends the answer of an open KYC question, as [answerOf] makes it from the typed text.
 */
abstract class KycOpenQuestionPresenter : BasePresenter<KycInputCallback>() {

  lateinit var question: KycOpenQuestion

  protected abstract fun answerOf(text: String): String

  fun submit(text: String) {
    val kycInputEntry = KycInputEntry.OpenQuestionEntry(questionId = question.id, answer = answerOf(text))
    view?.addKycInputEntry(kycInputEntry)
  }
}
