/*
 * Connects an OnboardingCreditLimitsFragment to the views of its layout, and later releases them.
 * The constructor looks up each required view under source by id, casts it and writes it into the
 * fragment's fields, then wires the continue button to onClickContinue. unbind() later clears
 * those fields and the listener. Between the two calls the binding holds the fragment in target,
 * and unbind() can run only once.
 */
package com.solletor.fragment.onboarding;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.DotsLoader;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Binds the credit-limits step's toolbar, the two limits with their dot loaders, the cycle-date
 * choice and the progress view. Only the continue button gets a click listener, and unbind removes
 * it again.
 */
public final class OnboardingCreditLimitsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which relies on a null value to detect a second
   * call.
   */
  private OnboardingCreditLimitsFragment target;

  private View continueClickView;

  public OnboardingCreditLimitsFragment_ViewBinding(final OnboardingCreditLimitsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, so a layout missing any of these views fails during binding rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PepperToolbar.class);
    target.overdraftDotLoader = Utils.findRequiredViewAsType(source, R.id.overdraftDotLoader, "field 'overdraftDotLoader'", DotsLoader.class);
    target.overdraftLimit = Utils.findRequiredViewAsType(source, R.id.overdraftLimit, "field 'overdraftLimit'", PepperTextView.class);
    target.creditMaxDotLoader = Utils.findRequiredViewAsType(source, R.id.creditMaxDotLoader, "field 'creditMaxDotLoader'", DotsLoader.class);
    target.creditMaxLimit = Utils.findRequiredViewAsType(source, R.id.creditMaxLimit, "field 'creditMaxLimit'", PepperTextView.class);
    target.cycleDateRadioGroup = Utils.findRequiredViewAsType(source, R.id.cycleDateRadioGroup, "field 'cycleDateRadioGroup'", RadioGroup.class);
    target.pepperProgressView = Utils.findRequiredViewAsType(source, R.id.pepper_progress, "field 'pepperProgressView'", PepperProgressView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onClickContinue'");
    // Kept so unbind can detach the listener, which holds the fragment.
    continueClickView = view;
    // The debouncing listener drops a tap that follows another before the main thread runs again,
    // so a fast double tap calls onClickContinue only once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingCreditLimitsFragment target = this.target;
    // A second unbind() finds target null and throws instead of clearing the views twice.
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

    this.target = null;

    target.toolbar = null;
    target.overdraftDotLoader = null;
    target.overdraftLimit = null;
    target.creditMaxDotLoader = null;
    target.creditMaxLimit = null;
    target.cycleDateRadioGroup = null;
    target.pepperProgressView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(continueClickView, null);
    continueClickView = null;
  }
}
