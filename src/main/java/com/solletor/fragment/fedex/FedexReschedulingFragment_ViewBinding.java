/*
 * Binds the rescheduling fragment to its layout: the toolbar, current-address view and current
 * delivery-time view become fragment fields, and the change-address and change-time buttons get
 * debounced listeners calling onChangeAddressButton and onClickChangeTimeButton. The buttons are
 * remembered here only so unbind can clear their listeners after nulling the three fields.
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
public final class FedexReschedulingFragment_ViewBinding implements Unbinder {
  private FedexReschedulingFragment target;

  private View changeAddressView;

  private View changeTimeView;

  public FedexReschedulingFragment_ViewBinding(final FedexReschedulingFragment target,
      View source) {
    this.target = target;

    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.fedex_rescheduling_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.currentFedexAddressView =
        Utils.findRequiredViewAsType(source, R.id.fedex_rescheduling_current_address, "field 'currentFedexAddressView'", PepperTextView.class);
    // The delivery-time field comes from the view with id
    // fedex_rescheduling_address_and_time_content.
    target.currentDeliveryTimeView =
        Utils.findRequiredViewAsType(source, R.id.fedex_rescheduling_address_and_time_content, "field 'currentDeliveryTimeView'", PepperTextView.class);
    View view;
    // Each button is found with findRequiredView, which throws if the id is missing; no cast is
    // needed because only the listener uses it.
    view = Utils.findRequiredView(source, R.id.fedex_rescheduling_change_address_button, "method 'onChangeAddressButton'");
    changeAddressView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangeAddressButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.fedex_rescheduling_change_time_button, "method 'onClickChangeTimeButton'");
    changeTimeView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChangeTimeButton();
      }
    });
  }

  @Override
  public void unbind() {
    FedexReschedulingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before clearing so that a repeated unbind throws instead of running twice.
    this.target = null;

    target.toolbar = null;
    target.currentFedexAddressView = null;
    target.currentDeliveryTimeView = null;

    // Clearing the listeners with null stops the buttons from reaching a fragment whose views are
    // gone.
    InstrumentationCallbacks.setOnClickListenerCalled(changeAddressView, null);
    changeAddressView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(changeTimeView, null);
    changeTimeView = null;
  }
}
