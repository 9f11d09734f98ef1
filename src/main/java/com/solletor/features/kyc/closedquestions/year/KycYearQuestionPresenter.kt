package com.solletor.features.kyc.closedquestions.year

import com.solletor.features.kyc.closedquestions.KycOpenQuestionPresenter
import javax.inject.Inject

class KycYearQuestionPresenter @Inject
constructor() : KycOpenQuestionPresenter() {

  // Only the digits are sent, so "1 990" is submitted as "1990".
  override fun answerOf(text: String) = text.filter { it.isDigit() }
}
