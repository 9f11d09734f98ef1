/*
 * Binds the events RecyclerView of an AppEventsFragment to its field, and unbind clears that field
 * and this binding's fragment reference.
 */
package com.solletor.fragment.debug.appEvents;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class AppEventsFragment_ViewBinding implements Unbinder {
  private AppEventsFragment target;

  public AppEventsFragment_ViewBinding(AppEventsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no events_recycler view or that view is not a RecyclerView.
    target.eventsRecycler = Utils.findRequiredViewAsType(source, R.id.events_recycler, "field 'eventsRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppEventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventsRecycler = null;
  }
}
