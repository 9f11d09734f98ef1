/*
 * Free-text variant of the open KYC question: it shows the subtitle, hint label and why-we-ask
 * button from the question, and enables Continue only for text that is not blank.
 */
package com.solletor.features.kyc.closedquestions.freetext

import android.text.Editable
import android.view.View
import com.solletor.R
import com.solletor.features.kyc.closedquestions.KycOpenQuestionFragment
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperEditText
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent

/**
 * Open KYC question answered with free text. Continue stays disabled while the field is blank.
 */
class KycFreeTextQuestionFragment : KycOpenQuestionFragment(R.layout.fragment_kyc_free_text_question) {

  @Inject override lateinit var presenter: KycFreeTextQuestionPresenter

  @JvmField var subtitle: PepperTextView? = null
  @JvmField var label: PepperTextView? = null
  @JvmField var questionEditText: PepperEditText? = null
  @JvmField var whyWeAskBtn: PepperButton? = null

  override fun answerEditText() = questionEditText

  override fun showQuestion() {
    subtitle?.text = question.subtitle
    label?.text = question.hint
    // The label disappears when the question has no hint, whether null or empty.
    label?.visibility = if (question.hint.isNullOrEmpty()) View.GONE else View.VISIBLE
    whyWeAskBtn?.visibility = if (question.info.isNullOrEmpty()) View.GONE else View.VISIBLE
  }

  /**
   * Whitespace-only input such as "   " keeps Continue disabled; the presenter trims what is sent.
   */
  override fun isAnswer(text: Editable) = text.toString().isNotBlank()

  override fun injectComponent(applicationComponent: ApplicationComponent) {
    applicationComponent.visit(this)
  }

  fun whyWeAskClick() {
    // Does nothing when the question has no info text.
    question.info?.let { onKycShowWhyWeAsk(it) }
  }
}
