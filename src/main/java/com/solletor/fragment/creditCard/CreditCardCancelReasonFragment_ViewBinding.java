/*
 * Binds a CreditCardCancelReasonFragment to its layout. A toolbar, a continue button, four
 * PepperBoldCheckbox views and a NestedScrollView become fragment fields. Only the continue button
 * gets a click listener, which calls onClickContinueButton; the checkboxes get none here, so any
 * reaction to them comes from the fragment itself. unbind nulls all seven fragment fields,
 * detaches the one listener and throws if the bindings were already cleared.
 */
package com.solletor.fragment.creditCard;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.PepperBoldCheckbox;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CreditCardCancelReasonFragment_ViewBinding implements Unbinder {
  private CreditCardCancelReasonFragment target;

  private View continueButtonView;

  public CreditCardCancelReasonFragment_ViewBinding(
      final CreditCardCancelReasonFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cc_cancel_reason_toolbar, "field 'toolbar'", PepperToolbar.class);
    // The continue view is looked up once, cast to PepperButton for the fragment field and also
    // kept in continueButtonView. castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.cc_cancel_reason_continue, "method 'onClickContinueButton'");
    target.continueButton = Utils.castView(
            view
            , R.id.cc_cancel_reason_continue, "field 'continueButton'"
            , PepperButton.class);
    continueButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinueButton();
      }
    });
    // These lookups run after the click listener is set. If one fails, the continue button already
    // holds a listener that points at the fragment.
    target.lostCheckBox = Utils.findRequiredViewAsType(source, R.id.cc_cancel_reason_what_lost, "field 'lostCheckBox'", PepperBoldCheckbox.class);
    target.stolenCheckBox = Utils.findRequiredViewAsType(source, R.id.cc_cancel_reason_what_stolen, "field 'stolenCheckBox'", PepperBoldCheckbox.class);
    target.atHomeCheckBox = Utils.findRequiredViewAsType(source, R.id.cc_cancel_reason_where_at_home, "field 'atHomeCheckBox'", PepperBoldCheckbox.class);
    target.abroadCheckBox = Utils.findRequiredViewAsType(source, R.id.cc_cancel_reason_where_abroad, "field 'abroadCheckBox'", PepperBoldCheckbox.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.cc_cancel_reason_scrollview, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CreditCardCancelReasonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.continueButton = null;
    target.lostCheckBox = null;
    target.stolenCheckBox = null;
    target.atHomeCheckBox = null;
    target.abroadCheckBox = null;
    target.scrollView = null;

    // Removing the listener drops the reference to the fragment that the button view held through
    // the anonymous listener.
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
