/*
 * Copies the required views of MandateDetailsFragment's inflated layout into its fields and sends
 * taps on the cancel button to onClickCancelMandate; unbind reverses both. Each required lookup
 * throws if its id is absent, so the constructor must run against a fully inflated hierarchy.
 */
package com.solletor.feature.mandates;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class MandateDetailsFragment_ViewBinding implements Unbinder {
  private MandateDetailsFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View cancelMandateView;

  public MandateDetailsFragment_ViewBinding(final MandateDetailsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mandate_details_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mandate_recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.mandates_progress_view, "field 'progressView'", PepperProgressView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_mandate_button, "method 'onClickCancelMandate'");
    // The same view is both the click source and the cancelButton field; castView throws if it is
    // not a PepperButton.
    target.cancelButton = Utils.castView(view, R.id.cancel_mandate_button, "field 'cancelButton'", PepperButton.class);
    cancelMandateView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickCancelMandate();
      }
    });
  }

  @Override
  public void unbind() {
    MandateDetailsFragment target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressView = null;
    target.cancelButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(cancelMandateView, null);
    cancelMandateView = null;
  }
}
