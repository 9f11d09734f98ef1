/*
 * Binds the young initial-scheduling fragment to its layout: the toolbar and current-address text
 * view become fragment fields, and two views get debounced click listeners. The talk-to-us view
 * calls onClickChangeAddressButton and the continue button calls onClickContinueButton; both views
 * are held here so unbind can detach them after nulling the fragment fields.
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
public final class FedexInitialSchedulingYoungFragment_ViewBinding implements Unbinder {
  private FedexInitialSchedulingYoungFragment target;

  private View talkToUsView;

  private View continueView;

  public FedexInitialSchedulingYoungFragment_ViewBinding(
      final FedexInitialSchedulingYoungFragment target, View source) {
    this.target = target;

    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.fedex_initial_scheduling_young_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.currentFedexAddress =
        Utils.findRequiredViewAsType(source, R.id.fedex_initial_scheduling_young_current_address, "field 'currentFedexAddress'", PepperTextView.class);
    View view;
    // Clicks on the talk-to-us view run onClickChangeAddressButton, so renaming that handler in
    // the fragment means updating this listener too.
    view = Utils.findRequiredView(source, R.id.fedex_initial_scheduling_young_talk_to_us, "method 'onClickChangeAddressButton'");
    talkToUsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChangeAddressButton();
      }
    });
    // The continue button has no fragment field; only its listener references the fragment.
    view = Utils.findRequiredView(source, R.id.fedex_initial_scheduling_young_continue_button, "method 'onClickContinueButton'");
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
    FedexInitialSchedulingYoungFragment target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.currentFedexAddress = null;

    InstrumentationCallbacks.setOnClickListenerCalled(talkToUsView, null);
    talkToUsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueView, null);
    continueView = null;
  }
}
