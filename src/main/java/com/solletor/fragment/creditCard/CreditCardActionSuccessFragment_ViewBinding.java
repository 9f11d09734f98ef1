/*
 * Binds a CreditCardActionSuccessFragment to its layout. Six PepperTextView fields are filled on
 * the fragment, and one of them, the contact button, also gets a debounced click listener, as does
 * the continue button. The views that have listeners are kept in this binding so that unbind can
 * detach them after nulling the fragment's fields. unbind works once and throws on a repeat.
 */
package com.solletor.fragment.creditCard;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardActionSuccessFragment_ViewBinding implements Unbinder {
  private CreditCardActionSuccessFragment target;

  private View contactButtonView;

  private View continueButtonView;

  public CreditCardActionSuccessFragment_ViewBinding(final CreditCardActionSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.cc_action_success_top_title, "field 'topTitle'", PepperTextView.class);
    target.topContent = Utils.findRequiredViewAsType(source, R.id.cc_action_success_top_content, "field 'topContent'", PepperTextView.class);
    target.bottomTitle = Utils.findRequiredViewAsType(source, R.id.cc_action_success_bottom_title, "field 'bottomTitle'", PepperTextView.class);
    target.bottomContent = Utils.findRequiredViewAsType(source, R.id.cc_action_success_bottom_content, "field 'bottomContent'", PepperTextView.class);
    // The view is fetched once with findRequiredView, whose error text names the click method.
    // castView then throws if the view is not a PepperTextView. The same instance serves as both
    // the field and the click target.
    view = Utils.findRequiredView(source, R.id.cc_action_success_contact_leumi, "method 'onClickContactLeumiButton'");
    target.contactLeumiButton = Utils.castView(
            view
            , R.id.cc_action_success_contact_leumi, "field 'contactLeumiButton'"
            , PepperTextView.class);
    // Kept so that unbind can remove the listener; the fragment's contactLeumiButton field is
    // nulled separately in unbind.
    contactButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContactLeumiButton();
      }
    });
    target. cautionMessage = Utils.findRequiredViewAsType(source, R.id.cc_action_success_extra_message, "field 'cautionMessage'", PepperTextView.class);
    // The continue view is stored only in this binding, never on the fragment, so the fragment
    // reaches it solely through onClickContinueButton.
    view = Utils.findRequiredView(source, R.id.cc_action_success_continue_button, "method 'onClickContinueButton'");
    continueButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinueButton();
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardActionSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.topContent = null;
    target.bottomTitle = null;
    target.bottomContent = null;
    target.contactLeumiButton = null;
    target.cautionMessage = null;

    // contactButtonView and target.contactLeumiButton hold the same view, so both are cleared to
    // drop every reference this binding set up.
    InstrumentationCallbacks.setOnClickListenerCalled(contactButtonView, null);
    contactButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
