/*
 * Collects a free-text loan purpose and hands it to the presenter. createView binds the views,
 * sets the toolbar title, the Back and Help actions and the help icon binding, then passes the
 * screen arguments to the presenter. When showPurposeHint is called, it sets the hint, keeps focus
 * pinned on the input, wires the keyboard's Done key and opens the keyboard. The continue button
 * and an enabled Done key both send the typed text to savePurpose. onDestroyView releases the help
 * icon binding made in createView.
 */
package com.solletor.fragment.loans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.solletor.core.HelpIconController
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.NewLoanPurposeArguments
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperEditText
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ApplicationComponent
import unnamed.Identifiable

class NewLoanPurposeFragment : MvpFragment<LoanInputView>(), LoanInputView, PepperToolbar.ActionListener {

  @Inject
  lateinit var softKeyboard: SoftKeyboardHelper
  @Inject
  lateinit var toolbarChatManager: HelpIconController

  @Inject
  override lateinit var presenter: NewLoanPurposePresenter

  @BindView(R.id.toolbar)
  @JvmField
  var toolbar: PepperToolbar? = null

  @BindView(R.id.continue_button)
  @JvmField
  var continueButton: PepperButton? = null

  @BindView(R.id.saving_purpose_input)
  @JvmField
  var savingPurposeInput: PepperEditText? = null

  @BindView(R.id.loan_header_icon)
  @JvmField
  var loanHeaderImageView: ImageView? = null

  override fun createView(inflater: LayoutInflater, container: ViewGroup,
      savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_new_loan_purpose, container, false)
    // The toolbar stays null until this bind, so the toolbar setup below must follow it.
    unbinder = ButterKnife.bind(this, view)

    toolbar?.apply {
      setTitle(R.string.new_loan_new_loan)
      // Inside apply, plain this is the toolbar, so the fragment has to be named explicitly as the
      // action listener.
      setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this@NewLoanPurposeFragment)
      toolbarChatManager.bindToolbar(this)
    }

    presenter.setArguments(argumentsAs(NewLoanPurposeArguments::class.java))
    return view
  }

  /**
   * Each handled branch returns true directly, so the when value only matters for the else case,
   * which returns false.
   */
  override fun onToolbarAction(action: Identifiable): Boolean {
    return when(action) {
      ToolbarAction.Back -> {
        activity?.onBackPressed()
        return true
      }
      ToolbarAction.Help,
      ToolbarAction.HelpNewMessage -> {
        presenter.showContactUs()
        return true
      }
      else -> false
    }
  }

  override fun showPurposeHint(hint: String) {
    savingPurposeInput?.hint = hint
    savingPurposeInput?.apply {
      // Keep the input focused
      InstrumentationCallbacks.setOnFocusChangeListenerCalled(this, { _, hasFocus ->
        if (!hasFocus) this.requestFocus()
      })
      // The Done key acts like the continue button. If the button is enabled, the text is saved;
      // if it is disabled, only the keyboard is hidden; if there is no button, nothing happens.
      // Returning true consumes the action either way.
      setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Done) {
        override fun onAction(): Boolean {
          continueButton?.let { button ->
            when (button.isEnabled) {
              true -> presenter.savePurpose(savingPurposeInput?.text.toString())
              false -> hideKeyboard()
            }
          }
          return true
        }
      })
    }
    focusAndShowKeyboard()
  }

  override fun showHeaderImage(imageResId: Int) {
    loanHeaderImageView?.setImageResource(imageResId)
  }

  @OnClick(R.id.continue_button)
  fun onContinueButtonClick() {
    presenter.savePurpose(savingPurposeInput?.text.toString())
  }

  override fun hideKeyboard() {
    savingPurposeInput?.clearFocus()
    softKeyboard.hide(savingPurposeInput)
  }


  override val mvpView: LoanInputView get() = this

  override fun injectComponent(component: ApplicationComponent) {
    component.visit(this)
  }

  override fun onDestroyView() {
    // The help icon is unbound before super tears down the view, pairing with the bindToolbar call
    // in createView.
    toolbarChatManager.unbind()
    super.onDestroyView()
  }

  /**
   * Focus is requested before softKeyboard.show, so the keyboard opens for this field.
   */
  private fun focusAndShowKeyboard() {
    savingPurposeInput?.apply {
      requestFocus()
      softKeyboard.show(this@apply)
    }
  }
}
