/*
 * Binds a CreditCardReplacementConfirmAddressFragment to its layout. The toolbar, two title texts,
 * the continue button, the address text and a progress view become fragment fields. Two views get
 * click listeners: the continue button calls onClickContinueButton and the obsolete-address view
 * calls onClickChangeAddressButton. The continue button is both a field and a click target. unbind
 * nulls the six fragment fields, detaches both listeners through the views kept here, and throws
 * if it runs a second time.
 */
package com.solletor.fragment.creditCard;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardReplacementConfirmAddressFragment_ViewBinding implements Unbinder {
  private CreditCardReplacementConfirmAddressFragment target;

  private View continueButtonView;

  private View obsoleteAddressView;

  public CreditCardReplacementConfirmAddressFragment_ViewBinding(
      final CreditCardReplacementConfirmAddressFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cc_replacement_confirm_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.cc_replacement_confirm_title, "field 'topTitle'", PepperTextView.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.cc_replacement_confirm_content, "field 'contentTitle'", PepperTextView.class);
    // findRequiredView names the click method in its error. castView then checks that the same
    // view is a PepperButton before it goes into the field.
    view = Utils.findRequiredView(source, R.id.cc_replacement_confirm_continue_button, "method 'onClickContinueButton'");
    target.continueButton = Utils.castView(
            view
            , R.id.cc_replacement_confirm_continue_button, "field 'continueButton'"
            , PepperButton.class);
    continueButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinueButton();
      }
    });
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.cc_replacement_confirm_address_content, "field 'addressContent'", PepperTextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.cc_replacement_progress_view, "field 'progressView'", PepperProgressView.class);
    // The obsolete-address view is only a click target, so it is kept in obsoleteAddressView and
    // never assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.cc_replacement_obsolete_address, "method 'onClickChangeAddressButton'");
    obsoleteAddressView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChangeAddressButton();
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardReplacementConfirmAddressFragment target = this.target;
    // Clearing target before anything else makes the guard above reject a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.topTitle = null;
    target.contentTitle = null;
    target.continueButton = null;
    target.addressContent = null;
    target.progressView = null;

    // Both listeners are set to null so that neither view keeps the fragment reachable through its
    // anonymous listener.
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(obsoleteAddressView, null);
    obsoleteAddressView = null;
  }
}
