package com.solletor.features.kyc.closedquestions.freetext

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.ToolbarAction
import com.solletor.features.kyc.closedquestions.KycOpenQuestionArguments
import com.solletor.model.kyc.KycOpenQuestion
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperEditText
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.KycBaseFragment

/**
 * Open KYC question answered with free text. Continue stays disabled while the field is blank.
 */
class KycFreeTextQuestionFragment : KycBaseFragment(), KycFreeTextQuestionView,
                                    PepperToolbar.ActionListener {

  @Inject lateinit var presenter: KycFreeTextQuestionPresenter
  @Inject lateinit var softKeyboard: SoftKeyboardHelper

  @JvmField var toolbar: PepperToolbar? = null
  @JvmField var title: PepperTextView? = null
  @JvmField var subtitle: PepperTextView? = null
  @JvmField var label: PepperTextView? = null
  @JvmField var questionEditText: PepperEditText? = null
  @JvmField var continueBtn: PepperButton? = null
  @JvmField var whyWeAskBtn: PepperButton? = null
  @JvmField var bgImageView: ImageView? = null

  private lateinit var question: KycOpenQuestion

  override fun createView(
      inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_kyc_free_text_question, container, false)
    unbinder = ButterKnife.bind(this, view)

    val questionArguments = argumentsAs(KycOpenQuestionArguments::class.java)
    question = questionArguments.question
    presenter.question = question

    toolbar?.setActions(arrayOf(ToolbarAction.Back), this)
    title?.text = question.title
    subtitle?.text = question.subtitle
    label?.text = question.hint
    label?.visibility = if (question.hint.isNullOrEmpty()) View.GONE else View.VISIBLE
    whyWeAskBtn?.visibility = if (question.info.isNullOrEmpty()) View.GONE else View.VISIBLE
    loadBackgroundImage(bgImageView!!, question.bgImageId)

    continueBtn?.isEnabled = false
    questionEditText?.addTextChangedListener(object : SimpleTextWatcher() {
      override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        continueBtn?.isEnabled = s.toString().isNotBlank()
      }
    })
    // The prefill is set after the watcher, so a saved answer enables Continue.
    questionArguments.currentAnswer?.let { questionEditText?.setText(it) }

    presenter.attachView(this)
    return view
  }

  override fun onResume() {
    super.onResume()
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
  }

  override fun onDestroyView() {
    presenter.detachView()
    super.onDestroyView()
  }

  override fun injectComponent(applicationComponent: ApplicationComponent) {
    applicationComponent.visit(this)
  }

  fun whyWeAskClick() {
    question.info?.let { onKycShowWhyWeAsk(it) }
  }

  fun onClickContinue() {
    softKeyboard.hide(questionEditText)
    presenter.submitText(questionEditText!!.text.toString())
  }

  override fun onToolbarAction(item: Identifiable): Boolean {
    when (item) {
      ToolbarAction.Back -> {
        kycCallback?.goBack()
        return true
      }
    }
    return false
  }
}
