/*
 * Binds the soldier salary address form, made of a numeric progress label, four clearable inputs
 * (street, house number, city and zip code) and a confirm button. The confirm button is stored on
 * the fragment and also routes taps to onClickConfirm. The constructor resolves every view up
 * front, so a layout missing any of these ids fails at bind time rather than later. unbind
 * reverses the work: it nulls the six fragment fields, then detaches the listener, and it can run
 * only once.
 */
package com.solletor.feature.soldiersalary;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SoldierSalaryAddressFragment_ViewBinding implements Unbinder {
  private SoldierSalaryAddressFragment target;

  /**
   * Kept only so unbind can remove the confirm button's listener.
   */
  private View confirmView;

  public SoldierSalaryAddressFragment_ViewBinding(final SoldierSalaryAddressFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, throwing IllegalStateException that names the
    // field if the id is missing or the type differs.
    target.numericProgress = Utils.findRequiredViewAsType(source, R.id.soldier_salary_field_number, "field 'numericProgress'", PepperTextView.class);
    target.streetInput = Utils.findRequiredViewAsType(source, R.id.soldier_street_address, "field 'streetInput'", PinkClearableTextInputLayout.class);
    target.houseNumberInput = Utils.findRequiredViewAsType(source, R.id.soldier_house_number, "field 'houseNumberInput'", PinkClearableTextInputLayout.class);
    target.cityInput = Utils.findRequiredViewAsType(source, R.id.soldier_city, "field 'cityInput'", PinkClearableTextInputLayout.class);
    target.zipCodeInput = Utils.findRequiredViewAsType(source, R.id.soldier_zip_code, "field 'zipCodeInput'", PinkClearableTextInputLayout.class);
    // The description names the method because this lookup is first used for the click binding;
    // the cast below then reports the field name.
    view = Utils.findRequiredView(source, R.id.soldier_address_confirm_button, "method 'onClickConfirm'");
    // Stores the same view on the fragment as a PepperButton, so the fragment can use the confirm
    // button directly as well as receive its clicks.
    target.confirmButton = Utils.castView(view, R.id.soldier_address_confirm_button, "field 'confirmButton'", PepperButton.class);
    this.confirmView = view;
    // Debounced, so a rapid double tap on confirm results in one onClickConfirm call.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is nulled next, while the fields still need clearing
    // through it.
    SoldierSalaryAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numericProgress = null;
    target.streetInput = null;
    target.houseNumberInput = null;
    target.cityInput = null;
    target.zipCodeInput = null;
    target.confirmButton = null;

    // Passing null for the same view undoes the listener set in the constructor.
    InstrumentationCallbacks.setOnClickListenerCalled(confirmView, null);
    this.confirmView = null;
  }
}
