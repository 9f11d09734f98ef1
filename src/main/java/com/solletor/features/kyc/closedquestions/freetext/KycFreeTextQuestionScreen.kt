package com.solletor.features.kyc.closedquestions.freetext

import com.solletor.features.kyc.closedquestions.KycOpenQuestionArguments
import com.solletor.model.kyc.KycOpenQuestion
import unnamed.Screen

/**
 * When currentAnswer is non-null, it prefills the text field.
 */
class KycFreeTextQuestionScreen(question: KycOpenQuestion, currentAnswer: String?) :
    Screen(KycOpenQuestionArguments(question, currentAnswer)) {
  override fun create() = KycFreeTextQuestionFragment()
}
