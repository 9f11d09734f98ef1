package com.solletor.features.kyc.closedquestions.freetext

import com.solletor.features.kyc.closedquestions.KycOpenQuestionPresenter
import javax.inject.Inject

class KycFreeTextQuestionPresenter @Inject
constructor() : KycOpenQuestionPresenter() {

  // Surrounding spaces are dropped; the text itself is sent as typed.
  override fun answerOf(text: String) = text.trim()
}
