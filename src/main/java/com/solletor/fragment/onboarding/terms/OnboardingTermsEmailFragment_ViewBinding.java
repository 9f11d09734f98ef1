/*
 * Binds the email terms fragment's toolbar, email input, accept button and progress view to its
 * layout, and wires the accept button to call the fragment's onClickedAcceptButton through a
 * debouncing listener. unbind undoes this once: it clears the four view fields, then detaches the
 * accept listener.
 */
package com.solletor.fragment.onboarding.terms;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class OnboardingTermsEmailFragment_ViewBinding implements Unbinder {
  private OnboardingTermsEmailFragment target;

  /**
   * Held so unbind can detach the listener from the same view it was set on.
   */
  private View acceptClickView;

  public OnboardingTermsEmailFragment_ViewBinding(final OnboardingTermsEmailFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_email_input, "field 'emailInput'", PinkClearableTextInputLayout.class);
    // The accept button is both a click target and a typed field.
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_email_accept, "method 'onClickedAcceptButton'");
    target.emailAcceptButton = Utils.castView(view, R.id.terms_and_conditions_email_accept, "field 'emailAcceptButton'", AnimatingFillButton.class);
    acceptClickView = view;
    // Debouncing ignores a second tap until the main thread has processed the first, so one fast
    // double tap triggers a single accept.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedAcceptButton();
      }
    });
    target.pepperProgressView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'pepperProgressView'", PepperProgressView.class);
  }

  @Override
  public void unbind() {
    // A cleared target means unbind already ran; the second call throws IllegalStateException
    // instead of touching the views again.
    OnboardingTermsEmailFragment target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

    this.target = null;

    target.toolbar = null;
    target.emailInput = null;
    target.emailAcceptButton = null;
    target.pepperProgressView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(acceptClickView, null);
    acceptClickView = null;
  }
}
