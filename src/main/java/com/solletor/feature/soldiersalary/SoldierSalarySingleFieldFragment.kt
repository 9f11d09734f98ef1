/*
 * Shows one numbered text field of the soldier-salary flow, set up by the presenter through
 * setupField. Each edit is trimmed, lowercased and sent to presenter.validateQuery, and
 * setNextEnabled and showError let the presenter drive the continue button and the error text.
 * Either the Done key or the continue button then hands the text to the parent fragment's
 * submitField. On pause the field is emptied and the keyboard hidden; on resume the field is
 * focused and the keyboard shown.
 */
package com.solletor.feature.soldiersalary

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.SoldierSalarySingleFieldArguments
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.AnimatingFillButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PinkClearableTextInputLayout
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent

class SoldierSalarySingleFieldFragment : BaseScreenFragment(), SoldierSalarySingleFieldView {

  @Inject
  lateinit var presenter: SoldierSalarySinglePresenter
  @Inject
  lateinit var softKeyboard: SoftKeyboardHelper

  @JvmField
  var fieldNumber: PepperTextView? = null
  @JvmField
  var fieldTitle: PepperTextView? = null
  @JvmField
  var fieldInputLayout: PinkClearableTextInputLayout? = null
  @JvmField
  var continueButton: AnimatingFillButton? = null

  override fun injectComponent(component: ApplicationComponent) {
    component.visit(this)
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_soldier_salary_single_field, container, false)
    unbinder = ButterKnife.bind(this, view)
    presenter.arguments = argumentsAs(SoldierSalarySingleFieldArguments::class.java)
    presenter.attachView(this)
    return view
  }

  override fun setNextEnabled(enabled: Boolean) {
    continueButton?.isEnabled = enabled
  }

  override fun setupField(number: Int, title: String, inputType: Int, maxLength: Int) {
    fieldNumber?.text = number.toString()
    fieldTitle?.text = title
    fieldInputLayout?.setInputType(inputType)
    // A maxLength of 0 leaves the field's current length limit untouched.
    if (maxLength != 0) {
      fieldInputLayout?.setMaxLength(maxLength)
    }
    fieldInputLayout?.setTextChangedListener(object : SimpleTextWatcher() {
      override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        // The presenter only ever sees the trimmed, lowercased form. For example, "  AbC " is
        // validated as "abc".
        var query = s.toString().trim()
        query = query.toLowerCase()
        presenter.validateQuery(query)
      }
    })
    fieldInputLayout?.setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Done) {
      override fun onAction(): Boolean {
        softKeyboard.hide(fieldInputLayout)
        // Done submits only while the continue button is enabled, so it follows the same
        // validation as a tap. It returns true either way, which consumes the action.
        if (continueButton?.isEnabled == true) {
          (parentFragment as SoldierSalaryParentFragment).submitField(fieldInputLayout?.getText()
              .toString())
        }
        return true
      }
    })
  }

  override fun onDestroyView() {
    presenter.detachView()
    super.onDestroyView()
  }

  override fun onPause() {
    fieldInputLayout?.apply {
      clearFocus()
      setKeyboardVisibility(false)
      // Clearing the text here means the field is empty when the screen comes back.
      getText().clear()
    }
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    fieldInputLayout?.apply {
      requestFocus()
      setKeyboardVisibility(true)
    }
  }

  override fun showError(error: String) {
    fieldInputLayout?.setError(error)
  }

  /**
   * Submits the text as typed, without the trim and lowercase used for validation. The parent must
   * be a SoldierSalaryParentFragment, or the cast throws.
   */
  fun onClickContinue() {
    (parentFragment as SoldierSalaryParentFragment).submitField(fieldInputLayout?.getText()
        .toString())
  }
}
