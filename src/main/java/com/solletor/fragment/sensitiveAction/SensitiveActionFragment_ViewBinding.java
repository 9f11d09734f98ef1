/*
 * Connects a SensitiveActionFragment to the views of its validation layout. The constructor
 * resolves the toolbar, message, error text, password input, pattern view, continue button and
 * progress view by id, and routes continue-button clicks to onClickContinue. The button view is
 * also kept privately so that unbind can remove its listener after nulling every bound field.
 * unbind may run only once per binding.
 */
package com.solletor.fragment.sensitiveAction;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PatternView;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.PinkEyeToggleTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SensitiveActionFragment_ViewBinding implements Unbinder {
  private SensitiveActionFragment target;

  /**
   * Held apart from target.continueButton so unbind can still reach the view after the fragment's
   * fields are cleared.
   */
  private View continueButtonView;

  public SensitiveActionFragment_ViewBinding(final SensitiveActionFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, and
    // the quoted field description appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.sensitive_action_validation_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.sensitive_action_validation_message, "field 'messageView'", PepperTextView.class);
    target.patternErrorView = Utils.findRequiredViewAsType(source, R.id.sensitive_action_validation_pattern_error, "field 'patternErrorView'", PepperTextView.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.sensitive_action_validation_input_layout, "field 'passwordLayout'", PinkEyeToggleTextInputLayout.class);
    target.patternView = Utils.findRequiredViewAsType(source, R.id.sensitive_action_validation_pattern_view, "field 'patternView'", PatternView.class);
    view = Utils.findRequiredView(source, R.id.sensitive_action_validation_action_button, "method 'onClickContinue'");
    // This view is both a bound field and the click target, so it is found once and then cast to
    // PepperButton rather than looked up twice.
    target.continueButton = Utils.castView(view, R.id.sensitive_action_validation_action_button, "field 'continueButton'", PepperButton.class);
    continueButtonView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables it, so
    // onClickContinue runs once for a fast double tap.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinue();
      }
    });
    // No lookup depends on another, so binding the progress view after the click wiring changes
    // nothing.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.sensitive_action_validation_progress_view, "field 'progressView'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    SensitiveActionFragment target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.messageView = null;
    target.patternErrorView = null;
    target.passwordLayout = null;
    target.patternView = null;
    target.continueButton = null;
    target.progressView = null;

    // Passing null detaches the listener, so no click can reach onClickContinue after the views
    // are cleared.
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
