/*
 * Binds the soldier salary intro screen's three choice buttons (mandatory service, non-mandatory
 * service and retired soldier), each to its own fragment method. No view is stored on the
 * fragment. Each button view is kept here only so that unbind can clear its listener. unbind is
 * allowed once and clears the three listeners in the order they were set.
 */
package com.solletor.feature.soldiersalary;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SoldierSalaryIntroFragment_ViewBinding implements Unbinder {
  private SoldierSalaryIntroFragment target;

  /**
   * This view and the two below exist only for unbind to detach their listeners.
   */
  private View mandatoryServiceView;

  private View nonMandatoryServiceView;

  private View retiredSoldierView;

  public SoldierSalaryIntroFragment_ViewBinding(final SoldierSalaryIntroFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming onClickMandatoryService if the layout has no such id, so
    // every choice button must be present.
    view = Utils.findRequiredView(source, R.id.mandatory_service_button, "method 'onClickMandatoryService'");
    this.mandatoryServiceView = view;
    // Debounced, so a burst of taps on one choice produces a single call to the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMandatoryService();
      }
    });
    view = Utils.findRequiredView(source, R.id.non_mandatory_service_button, "method 'onClickNonMandatoryService'");
    this.nonMandatoryServiceView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNonMandatoryService();
      }
    });
    view = Utils.findRequiredView(source, R.id.soldier_retired_button, "method 'onClickRetiredSoldier'");
    this.retiredSoldierView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRetiredSoldier();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws, because target is already null after the first call.
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Each listener is removed by passing null for the same view it was set on.
    InstrumentationCallbacks.setOnClickListenerCalled(mandatoryServiceView, null);
    this.mandatoryServiceView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(nonMandatoryServiceView, null);
    this.nonMandatoryServiceView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(retiredSoldierView, null);
    this.retiredSoldierView = null;
  }
}
