package com.solletor.features.kyc.closedquestions.freetext

import com.solletor.core.BasePresenter
import com.solletor.model.kyc.KycInputEntry
import com.solletor.model.kyc.KycOpenQuestion
import javax.inject.Inject

class KycFreeTextQuestionPresenter @Inject
constructor() : BasePresenter<KycFreeTextQuestionView>() {

  lateinit var question: KycOpenQuestion

  // Surrounding spaces are dropped; the text itself is sent as typed.
  fun submitText(text: String) {
    val kycInputEntry = KycInputEntry.OpenQuestionEntry(questionId = question.id, answer = text.trim())
    view?.addKycInputEntry(kycInputEntry)
  }
}
