/*
 * Attaches a CreditCardActivationSuccessFragment to its layout. Two text views and two buttons are
 * looked up as required views, and each button gets a debounced click handler that calls
 * onClickNoThanks or onClickContinue. unbind clears the four fields, removes both listeners and
 * may run only once.
 */
package com.solletor.fragment.creditCard.cardActivation;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardActivationSuccessFragment_ViewBinding implements Unbinder {
  private CreditCardActivationSuccessFragment target;

  private View noThanksButtonView;

  private View continueButtonView;

  public CreditCardActivationSuccessFragment_ViewBinding(
      final CreditCardActivationSuccessFragment target, View source) {
    this.target = target;

    View view;
    // If any of these four ids is missing, or is bound to a view of another class, construction
    // throws an IllegalStateException naming the field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.card_activation_success_title, "field 'titleText'", PepperTextView.class);
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.card_activation_success_subtitle, "field 'subtitleText'", PepperTextView.class);
    // The looked-up view is used three ways: it is stored for unbind, cast into noThanksButton and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.card_activation_success_no_thanks, "method 'onClickNoThanks'");
    target.noThanksButton = Utils.castView(view, R.id.card_activation_success_no_thanks, "field 'noThanksButton'", PepperButton.class);
    noThanksButtonView = view;
    // The anonymous listener captures the final target, which is why unbind must remove it.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new  DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNoThanks();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_activation_success_button, "method 'onClickContinue'");
    target.continueButton = Utils.castView(view, R.id.card_activation_success_button, "field 'continueButton'", PepperButton.class);
    continueButtonView = view;
    // Shares the debounce behaviour with the no-thanks button, so a fast tap on both buttons
    // triggers only the first one.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new  DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardActivationSuccessFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.subtitleText = null;
    target.noThanksButton = null;
    target.continueButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(noThanksButtonView, null);
    noThanksButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
