/*
 * Binds a single-field form step, made of a field number label, a title, a clearable input and an
 * AnimatingFillButton that calls onClickContinue. The constructor resolves all four views, so a
 * layout missing any id fails immediately. unbind can run once: it nulls the four fragment fields
 * and then removes the continue listener.
 */
package com.solletor.feature.soldiersalary;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SoldierSalarySingleFieldFragment_ViewBinding implements Unbinder {
  private SoldierSalarySingleFieldFragment target;

  /**
   * Held only so unbind can clear the continue button's listener.
   */
  private View continueView;

  public SoldierSalarySingleFieldFragment_ViewBinding(
      final SoldierSalarySingleFieldFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if this id is missing
    // or the view has another type.
    target.fieldNumber = Utils.findRequiredViewAsType(source, R.id.soldier_salary_field_number, "field 'fieldNumber'", PepperTextView.class);
    target.fieldTitle = Utils.findRequiredViewAsType(source, R.id.soldier_salary_field_title, "field 'fieldTitle'", PepperTextView.class);
    target.fieldInputLayout = Utils.findRequiredViewAsType(source, R.id.soldier_salary_field_input_layout, "field 'fieldInputLayout'", PinkClearableTextInputLayout.class);
    // A single lookup feeds both the click binding and the continueButton field.
    view = Utils.findRequiredView(source, R.id.soldier_salary_field_cta, "method 'onClickContinue'");
    target.continueButton = Utils.castView(view, R.id.soldier_salary_field_cta, "field 'continueButton'", AnimatingFillButton.class);
    this.continueView = view;
    // Debounced, so repeated quick taps call onClickContinue once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is needed because this.target is set to null before the fragment's fields are
    // cleared.
    SoldierSalarySingleFieldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldNumber = null;
    target.fieldTitle = null;
    target.fieldInputLayout = null;
    target.continueButton = null;

    // Passing null for the same view removes the listener attached in the constructor.
    InstrumentationCallbacks.setOnClickListenerCalled(continueView, null);
    this.continueView = null;
  }
}
