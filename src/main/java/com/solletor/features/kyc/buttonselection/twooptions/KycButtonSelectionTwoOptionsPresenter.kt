/*
 * Holds the two-option question, shows it as soon as a view attaches, and turns a chosen index
 * into a single-selection input entry for the view.
 */
package com.solletor.features.kyc.buttonselection.twooptions

import com.solletor.core.BasePresenter
import com.solletor.model.kyc.KycClosedQuestion
import com.solletor.model.kyc.KycInputEntry
import javax.inject.Inject

class KycButtonSelectionTwoOptionsPresenter @Inject constructor() :
    BasePresenter<KycButtonSelectionTwoOptionsView>() {

  lateinit var question: KycClosedQuestion

  override fun attachView(view: KycButtonSelectionTwoOptionsView) {
    super.attachView(view)
    view.showQuestion(question)
  }

  fun selectAnswer(index: Int) {
    val questionId = question.id
    // Stores the whole answer object, not just its text; the index 0 or 1 comes from the
    // fragment's two buttons.
    val value = question.answers[index]
    val kycInputEntry =
        KycInputEntry.SingleSelectionQuestionEntry(questionId = questionId, answer = value)
    view?.addKycInputEntry(kycInputEntry)
  }
}
