/*
 * Binds the adult initial-scheduling fragment to its layout: the toolbar and current-address text
 * view become fragment fields, and the change-address and continue buttons get debounced listeners
 * calling onClickChangeAddressButton and onClickContinueButton. Both buttons are kept only in this
 * binding so unbind can remove their listeners; unbind nulls the fragment fields first and throws
 * if called again.
 */
package com.solletor.fragment.fedex;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class FedexInitialSchedulingAdultFragment_ViewBinding implements Unbinder {
  private FedexInitialSchedulingAdultFragment target;

  private View changeAddressView;

  private View continueView;

  public FedexInitialSchedulingAdultFragment_ViewBinding(
      final FedexInitialSchedulingAdultFragment target, View source) {
    this.target = target;

    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.fedex_initial_scheduling_adult_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.currentFedexAddress =
        Utils.findRequiredViewAsType(source, R.id.fedex_initial_scheduling_adult_current_address, "field 'currentFedexAddress'", PepperTextView.class);
    View view;
    // The description string names the handler only for the exception thrown when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.fedex_initial_scheduling_adult_change_address_button, "method 'onClickChangeAddressButton'");
    changeAddressView = view;
    // The anonymous listener captures target, not this binding's field, so it keeps calling the
    // fragment until unbind removes it.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChangeAddressButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.fedex_initial_scheduling_adult_continue_button, "method 'onClickContinueButton'");
    continueView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickContinueButton();
      }
    });
  }

  @Override
  public void unbind() {
    FedexInitialSchedulingAdultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.currentFedexAddress = null;

    // Listeners are cleared with null through the same InstrumentationCallbacks call used to set
    // them.
    InstrumentationCallbacks.setOnClickListenerCalled(changeAddressView, null);
    changeAddressView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueView, null);
    continueView = null;
  }
}
