package com.solletor.feature.soldiersalary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.SoldierSalaryAddressArguments
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PinkClearableTextInputLayout
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent

/**
 * Address step of the soldier salary form, prefilled from the customer's stored address. The
 * confirmed address goes to the parent SoldierSalaryParentFragment.
 */
class SoldierSalaryAddressFragment : BaseScreenFragment(), SoldierSalaryOptionsView {

  @Inject
  lateinit var presenter: SoldierSalaryAddressPresenter
  @Inject
  lateinit var softKeyboard: SoftKeyboardHelper

  @JvmField
  var numericProgress: PepperTextView? = null
  @JvmField
  var streetInput: PinkClearableTextInputLayout? = null
  @JvmField
  var houseNumberInput: PinkClearableTextInputLayout? = null
  @JvmField
  var cityInput: PinkClearableTextInputLayout? = null
  @JvmField
  var zipCodeInput: PinkClearableTextInputLayout? = null
  @JvmField
  var confirmButton: PepperButton? = null

  override fun injectComponent(component: ApplicationComponent) {
    component.visit(this)
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_soldier_salary_address, container, false)
    unbinder = ButterKnife.bind(this, view)
    // Read by attachView for the step number.
    presenter.arguments = argumentsAs(SoldierSalaryAddressArguments::class.java)
    presenter.attachView(this)
    return view
  }

  override fun onDestroyView() {
    presenter.detachView()
    super.onDestroyView()
  }

  fun onClickConfirm() {
    softKeyboard.hide(streetInput)
    presenter.submitAddress(
        streetInput?.getText().toString(),
        houseNumberInput?.getText().toString(),
        cityInput?.getText().toString(),
        zipCodeInput?.getText().toString()
    )
  }

  /**
   * The confirmed address, handed to the form.
   */
  override fun setSelection(option: SoldierSalaryAddressPresenter.SoldierAddress) {
    (parentFragment as SoldierSalaryParentFragment).setAddress(option)
  }

  /**
   * The stored address, shown for the customer to confirm or correct.
   */
  override fun openSelection(option: SoldierSalaryAddressPresenter.SoldierAddress) {
    option.street?.let { streetInput?.setText(it) }
    option.houseNumber?.let { houseNumberInput?.setText(it) }
    option.city?.let { cityInput?.setText(it) }
    option.zipCode?.let { zipCodeInput?.setText(it) }
  }

  /**
   * Starts the form with the keyboard closed and no field focused.
   */
  override fun goBack() {
    softKeyboard.hide(streetInput)
  }

  /**
   * The presenter sends the step number through here.
   */
  override fun showError(text: String) {
    numericProgress?.text = text
  }

  /**
   * The longest street, house number, city and zip code the form's boxes take.
   */
  override fun showProgress(progress: Int, title: Int, startText: Int, endText: Int) {
    streetInput?.setMaxLength(progress)
    houseNumberInput?.setMaxLength(title)
    cityInput?.setMaxLength(startText)
    zipCodeInput?.setMaxLength(endText)
  }
}
