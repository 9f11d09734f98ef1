/*
 * Binds the intro fragment's toolbar and proceed button from its layout, and detaches them in
 * unbind, which may run only once. The proceed button is not stored in a fragment field. Only its
 * view is kept here, so that its listener can be removed.
 */
package com.solletor.fragment.creditCard.cardActivation;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardActivationIntroFragment_ViewBinding implements Unbinder {
  private CreditCardActivationIntroFragment target;

  private View proceedButtonView;

  public CreditCardActivationIntroFragment_ViewBinding(
      final CreditCardActivationIntroFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.credit_card_activation_intro_toolbar, "field 'toolbar'", PepperToolbar.class);
    // A missing id throws an IllegalStateException. The button exists here only to deliver the
    // debounced click that calls onClickedProceed.
    view = Utils.findRequiredView(source, R.id.credit_card_activation_intro_proceed_button, "method 'onClickedProceed'");
    proceedButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new  DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedProceed();
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardActivationIntroFragment target = this.target;
    // The first unbind sets target to null, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(proceedButtonView, null);
    proceedButtonView = null;
  }
}
