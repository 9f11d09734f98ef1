package com.solletor.features.kyc.closedquestions.year

import com.solletor.features.kyc.closedquestions.KycOpenQuestionArguments
import com.solletor.model.kyc.KycOpenQuestion
import unnamed.Screen

/**
 * Serves the "year" and "numeric" questions. When currentAnswer is non-null, it prefills the field.
 */
class KycYearQuestionScreen(question: KycOpenQuestion, currentAnswer: String?) :
    Screen(KycOpenQuestionArguments(question, currentAnswer)) {
  override fun create() = KycYearQuestionFragment()
}
