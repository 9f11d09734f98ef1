/*
 * Base fragment for KYC questions answered in one text field. createView binds the layout given by
 * the subclass, reads KycOpenQuestionArguments, hands the question to the presenter, lets the
 * subclass fill its own views and then attaches the presenter; onDestroyView detaches it. Continue
 * is enabled by a text watcher calling isAnswer. A click submits the raw field text, which the
 * presenter turns into the answer.
 */
package com.solletor.features.kyc.closedquestions

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import butterknife.ButterKnife
import com.solletor.core.ToolbarAction
import com.solletor.model.kyc.KycOpenQuestion
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperEditText
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.Identifiable
import unnamed.KycBaseFragment

/**
 * Open KYC question answered in one text field. Continue stays disabled until [isAnswer] accepts
 * the typed text.
 */
abstract class KycOpenQuestionFragment(private val layoutId: Int) : KycBaseFragment(),
                                                                  PepperToolbar.ActionListener {

  abstract val presenter: KycOpenQuestionPresenter
  @Inject lateinit var softKeyboard: SoftKeyboardHelper

  @JvmField var toolbar: PepperToolbar? = null
  @JvmField var title: PepperTextView? = null
  @JvmField var continueBtn: PepperButton? = null
  @JvmField var bgImageView: ImageView? = null

  /**
   * Set in createView before showQuestion runs, since subclasses read it there.
   */
  protected lateinit var question: KycOpenQuestion

  protected abstract fun answerEditText(): PepperEditText?

  /** Fills the views that only this question has. */
  protected abstract fun showQuestion()

  protected abstract fun isAnswer(text: Editable): Boolean

  override fun createView(
      inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(layoutId, container, false)
    unbinder = ButterKnife.bind(this, view)

    val questionArguments = argumentsAs(KycOpenQuestionArguments::class.java)
    question = questionArguments.question
    // The presenter builds its entry from this question's id, so it must be set before any submit.
    presenter.question = question

    toolbar?.setActions(arrayOf(ToolbarAction.Back), this)
    title?.text = question.title
    showQuestion()
    // The layout must contain the background image view; the !! throws otherwise.
    loadBackgroundImage(bgImageView!!, question.bgImageId)

    continueBtn?.isEnabled = false
    answerEditText()?.addTextChangedListener(object : SimpleTextWatcher() {
      override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        // Re-evaluated on every change, so clearing the field disables Continue again.
        continueBtn?.isEnabled = isAnswer(s)
      }
    })
    // The prefill is set after the watcher, so a saved answer enables Continue.
    questionArguments.currentAnswer?.let { answerEditText()?.setText(it) }

    presenter.attachView(this)
    return view
  }

  override fun onResume() {
    super.onResume()
    // Applied to the host activity's window on each resume, so the window pans rather than resizes
    // when the keyboard opens.
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
  }

  override fun onDestroyView() {
    presenter.detachView()
    super.onDestroyView()
  }

  fun onClickContinue() {
    softKeyboard.hide(answerEditText())
    // Subclasses must return a bound field here; a null field makes the !! throw.
    presenter.submit(answerEditText()!!.text.toString())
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
