/*
 * Binds the views of the activate checks layout into ActivateChecksFragment and routes taps on the
 * activate button to onClickActivateButton; unbind reverses both. Every lookup is required, so a
 * layout that lacks one of these ids, or holds a view of the wrong type, fails during binding. The
 * button view is also kept in its own field, so unbind can still detach the listener after the
 * target reference has been dropped.
 */
package com.solletor.fragment.checks.activate;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ActivateChecksFragment_ViewBinding implements Unbinder {
  private ActivateChecksFragment target;

  /**
   * Kept apart from target.activateButton because unbind nulls that field before it removes the
   * listener.
   */
  private View activateButtonView;

  public ActivateChecksFragment_ViewBinding(ActivateChecksFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activate_checks_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.orderingSubtitle = Utils.findRequiredViewAsType(source, R.id.activate_checks_subtitle, "field 'orderingSubtitle'", PepperTextView.class);
    target.topCard = Utils.findRequiredViewAsType(source, R.id.activate_checks_top_card, "field 'topCard'", CardView.class);
    target.bottomCard = Utils.findRequiredViewAsType(source, R.id.activate_checks_bottom_card, "field 'bottomCard'", CardView.class);
    target.ordersRecyclerView = Utils.findRequiredViewAsType(source, R.id.activate_checks_orders_recycler_view, "field 'ordersRecyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressView'", PepperProgressView.class);
    View view = Utils.findRequiredView(source, R.id.activate_checks_button, "field 'activateButton' and method 'onClickActivateButton'");
    target.activateButton = view;
    activateButtonView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap sends one activation request rather than two.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickActivateButton();
      }
    });
  }

  @Override
  public void unbind() {
    ActivateChecksFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.orderingSubtitle = null;
    target.topCard = null;
    target.bottomCard = null;
    target.ordersRecyclerView = null;
    target.progressView = null;
    target.activateButton = null;

    // Removing the listener also drops the anonymous class that holds a reference to the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(activateButtonView, null);
    activateButtonView = null;
  }
}
