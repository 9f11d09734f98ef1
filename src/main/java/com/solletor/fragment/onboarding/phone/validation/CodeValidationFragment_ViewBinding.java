/*
 * Binds the view fields of a CodeValidationFragment to views found under a root view, and wires
 * the no-code button's click to the fragment. The constructor does every lookup at once. unbind
 * undoes both the field bindings and the click wiring, and may run only once. After that the
 * target and the saved button reference are cleared, so neither the fragment nor the button is
 * held here any longer.
 */
package com.solletor.fragment.onboarding.phone.validation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.BaseClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CodeValidationFragment_ViewBinding implements Unbinder {
  private CodeValidationFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's noCodeButton field has
   * been nulled.
   */
  private View noCodeButtonView;

  public CodeValidationFragment_ViewBinding(final CodeValidationFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.subtitleView =
        Utils.findRequiredViewAsType(source, R.id.code_validation_subtitle_text_view, "field 'subtitleView'", TextView.class);
    target.timeRemainingWrapper =
        Utils.findRequiredViewAsType(source, R.id.code_validation_time_remaining_wrapper, "field 'timeRemainingWrapper'", RelativeLayout.class);
    target.timeRemainingView =
        Utils.findRequiredViewAsType(source, R.id.code_validation_time_remaining, "field 'timeRemainingView'", TextView.class);
    View view;
    // The button is looked up once as a plain View, then cast for the field and reused for the
    // listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.code_validation_no_code_button, "method 'onClickNoCodeButton'");
    target.noCodeButton =
        Utils.castView(view, R.id.code_validation_no_code_button, "field 'noCodeButton'", TextView.class);
    noCodeButtonView = view;
    // The debouncing listener ignores a click that arrives before it has reset, so a double tap
    // does not run onClickNoCodeButton twice.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoCodeButton();
      }
    });
    target.inputLayout =
        Utils.findRequiredViewAsType(source, R.id.code_validation_clearable_text_input, "field 'inputLayout'", BaseClearableTextInputLayout.class);
    target.content =
        Utils.findRequiredViewAsType(source, R.id.code_validation_content, "field 'content'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CodeValidationFragment target = this.target;
    // Nulling target straight after this check makes a second unbind throw rather than pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitleView = null;
    target.timeRemainingWrapper = null;
    target.timeRemainingView = null;
    target.noCodeButton = null;
    target.inputLayout = null;
    target.content = null;

    // Clears the listener through the saved view, so the button no longer refers back to the
    // fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(noCodeButtonView, null);
    noCodeButtonView = null;
  }
}
