package com.solletor.features.kyc.closedquestions.year

import com.solletor.core.BasePresenter
import com.solletor.model.kyc.KycInputEntry
import com.solletor.model.kyc.KycOpenQuestion
import javax.inject.Inject

class KycYearQuestionPresenter @Inject
constructor() : BasePresenter<KycYearQuestionView>() {

  lateinit var question: KycOpenQuestion

  // Only the digits are sent, so "1 990" is submitted as "1990".
  fun submitYear(year: String) {
    val kycInputEntry = KycInputEntry.OpenQuestionEntry(questionId = question.id, answer = year.filter { it.isDigit() })
    view?.addKycInputEntry(kycInputEntry)
  }
}
