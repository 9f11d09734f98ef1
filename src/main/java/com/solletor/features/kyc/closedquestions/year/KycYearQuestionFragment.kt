/*
 * Numeric variant of the open KYC question: the field takes the question's hint and a number input
 * type.
 */
package com.solletor.features.kyc.closedquestions.year

import android.text.Editable
import android.text.InputType
import com.solletor.R
import com.solletor.features.kyc.closedquestions.KycOpenQuestionFragment
import com.telreto.common.widget.PepperEditText
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent

/**
 * Open KYC question answered with a number, such as a year. Continue stays disabled until a digit
 * is typed.
 */
class KycYearQuestionFragment : KycOpenQuestionFragment(R.layout.fragment_kyc_year_question) {

  @Inject override lateinit var presenter: KycYearQuestionPresenter

  @JvmField var yearEditText: PepperEditText? = null

  override fun answerEditText() = yearEditText

  override fun showQuestion() {
    yearEditText?.hint = question.hint
    // Set before the base class prefills a saved answer.
    yearEditText?.inputType = InputType.TYPE_CLASS_NUMBER
  }

  /**
   * True as soon as one digit is present, so "19a" enables Continue; the presenter sends only the
   * digits.
   */
  override fun isAnswer(text: Editable) = text.any { it.isDigit() }

  override fun injectComponent(applicationComponent: ApplicationComponent) {
    applicationComponent.visit(this)
  }
}
