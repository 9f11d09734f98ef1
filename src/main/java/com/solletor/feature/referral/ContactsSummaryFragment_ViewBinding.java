/*
 * Connects a ContactsSummaryFragment to its layout. The constructor writes the toolbar, recycler
 * and progress view into the fragment's fields and routes taps on the continue view to
 * onClickInvite. unbind reverses this: it clears those three fields and detaches the click
 * listener, so the fragment stops referring to that view tree.
 */
package com.solletor.feature.referral;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ContactsSummaryFragment_ViewBinding implements Unbinder {
  private ContactsSummaryFragment target;

  private View continueView;

  public ContactsSummaryFragment_ViewBinding(final ContactsSummaryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up the id and casts the view. It throws
    // IllegalStateException if the view is missing or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.contacts_summary_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contacts_summary_recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.contacts_progress_view, "field 'progressView'", PepperProgressView.class);
    view = Utils.findRequiredView(source, R.id.contacts_summary_continue, "method 'onClickInvite'");
    InstrumentationCallbacks.setOnClickListenerCalled(continueView = view, (new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInvite();
      }
    }));
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is nulled, so its view fields can still
    // be cleared below.
    ContactsSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(continueView, null);
    this.continueView = null;
  }
}
