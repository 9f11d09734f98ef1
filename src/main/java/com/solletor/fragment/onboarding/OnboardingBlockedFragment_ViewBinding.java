/*
 * Binds OnboardingBlockedFragment's single clickable button wrapper to onClickContinueButton with
 * a debounced listener. The wrapper view is kept for unbind, which detaches the listener and drops
 * the fragment reference.
 */
package com.solletor.fragment.onboarding;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class OnboardingBlockedFragment_ViewBinding implements Unbinder {
  private OnboardingBlockedFragment target;

  /**
   * Stored only for unbind; the fragment has no field for this view.
   */
  private View buttonWrapperView;

  public OnboardingBlockedFragment_ViewBinding(final OnboardingBlockedFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_onboarding_blocked_button_wrapper, "method 'onClickContinueButton'");
    buttonWrapperView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueButton();
      }
    });
  }

  @Override
  public void unbind() {
    // Checks this.target directly, unlike the other bindings, because no fragment fields need
    // clearing; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(buttonWrapperView, null);
    buttonWrapperView = null;
  }
}
