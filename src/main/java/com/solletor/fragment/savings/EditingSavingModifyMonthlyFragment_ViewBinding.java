/*
 * Wires the monthly edit fragment to its layout. It assigns every required view to the fragment's
 * fields and gives continue a debouncing click listener that calls onContinueButtonClick. Each of
 * the four deposit day radio buttons gets a checked-change listener that forwards to
 * depositDayChanged. Every view that carries a listener is kept in a field, so unbind can detach
 * exactly those listeners and drop the references. unbind may run only once.
 */
package com.solletor.fragment.savings;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.PaymentsSingleColorSeekBar;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class EditingSavingModifyMonthlyFragment_ViewBinding implements Unbinder {
  private EditingSavingModifyMonthlyFragment target;

  /**
   * The radio views are kept only so unbind can detach their listeners; the fragment itself
   * reaches the radios through radioGroup.
   */
  private View radio2ndButtonView;
  private View radio10thButtonView;
  private View radio15thButtonView;
  private View radio25thButtonView;
  private View continueButtonView;

  public EditingSavingModifyMonthlyFragment_ViewBinding(
      final EditingSavingModifyMonthlyFragment target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_modify_monthly_title, "field 'titleTextView'", PepperTextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_modify_monthly_amount_seekbar, "field 'seekBar'", PaymentsSingleColorSeekBar.class);
    target.depositDayTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_modify_monthly_deposit_day_title, "field 'depositDayTitleTextView'", PepperTextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_modify_monthly_deposit_radio_group, "field 'radioGroup'", RadioGroup.class);
    // A single lookup serves both the continueButton field and the click handler, so the failure
    // text names both.
    view = Utils.findRequiredView(source, R.id.fragment_editing_saving_modify_monthly_continue_button, "field 'continueButton' and method 'onContinueButtonClick'");
    target.continueButton = Utils.castView(view, R.id.fragment_editing_saving_modify_monthly_continue_button, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, guarding against a double submit before the fragment disables the button.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueButtonClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_modify_monthly_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.fragment_editing_saving_modify_monthly_loader, "field 'progressView'", PepperProgressView.class);
    // The radio buttons are looked up only to attach listeners; the fragment has no field for any
    // of them.
    view = Utils.findRequiredView(source, R.id.fragment_editing_saving_modify_monthly_radio2nd, "method 'depositDayChanged'");
    radio2ndButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam narrows the CompoundButton to the RadioButton that depositDayChanged takes,
        // and the checked flag is passed through so the fragment can ignore unchecks.
        target.depositDayChanged(Utils.castParam(button, "onCheckedChanged", 0, "depositDayChanged", 0, RadioButton.class), isChecked);
      }
    });
    // Same wiring as the radio button above; all four forward to the one depositDayChanged
    // handler.
    view = Utils.findRequiredView(source, R.id.fragment_editing_saving_modify_monthly_radio10th, "method 'depositDayChanged'");
    radio10thButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.depositDayChanged(Utils.castParam(button, "onCheckedChanged", 0, "depositDayChanged", 0, RadioButton.class), isChecked);
      }
    });
    // Same wiring again, so selecting any of the four radios reaches the fragment the same way.
    view = Utils.findRequiredView(source, R.id.fragment_editing_saving_modify_monthly_radio15th, "method 'depositDayChanged'");
    radio15thButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.depositDayChanged(Utils.castParam(button, "onCheckedChanged", 0, "depositDayChanged", 0, RadioButton.class), isChecked);
      }
    });
    // Same wiring again.
    view = Utils.findRequiredView(source, R.id.fragment_editing_saving_modify_monthly_radio25th, "method 'depositDayChanged'");
    radio25thButtonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.depositDayChanged(Utils.castParam(button, "onCheckedChanged", 0, "depositDayChanged", 0, RadioButton.class), isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    EditingSavingModifyMonthlyFragment target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.seekBar = null;
    target.depositDayTitleTextView = null;
    target.radioGroup = null;
    target.continueButton = null;
    target.toolbar = null;
    target.progressView = null;

    // The listeners are detached through the views stored at bind time, so they are removed even
    // though the fragment's fields are already null.
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
    ((CompoundButton) radio2ndButtonView).setOnCheckedChangeListener(null);
    radio2ndButtonView = null;
    ((CompoundButton) radio10thButtonView).setOnCheckedChangeListener(null);
    radio10thButtonView = null;
    ((CompoundButton) radio15thButtonView).setOnCheckedChangeListener(null);
    radio15thButtonView = null;
    ((CompoundButton) radio25thButtonView).setOnCheckedChangeListener(null);
    radio25thButtonView = null;
  }
}
