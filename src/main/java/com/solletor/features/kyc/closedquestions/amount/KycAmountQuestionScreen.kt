/*
 * Packs the amount question and its earlier answer, if any, into open-question arguments and
 * creates the amount fragment that reads them.
 */
package com.solletor.features.kyc.closedquestions.amount

import com.solletor.features.kyc.closedquestions.KycOpenQuestionArguments
import com.solletor.model.kyc.KycOpenQuestion
import unnamed.Screen

class KycAmountQuestionScreen(question: KycOpenQuestion, currentAnswer: String?) :
    Screen(
        KycOpenQuestionArguments(question, currentAnswer)
    ) {
  override fun create() = KycAmountQuestionFragment()
}
