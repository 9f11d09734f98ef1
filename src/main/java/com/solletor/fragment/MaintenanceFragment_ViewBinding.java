/*
 * Binds a MaintenanceFragment to its layout. The title and subtitle are optional text views, while
 * the talk-to-us button is required and forwards clicks to onTalkToUsButtonClicked. unbind nulls
 * the two text fields and detaches the click listener, after which the binder cannot be unbound
 * again.
 */
package com.solletor.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class MaintenanceFragment_ViewBinding implements Unbinder {
  private MaintenanceFragment target;

  private View talkToUsButtonView;

  public MaintenanceFragment_ViewBinding(final MaintenanceFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookup: if the layout has no view with this id, the field is left null, so the
    // fragment must null-check title and subtitle.
    target.title = Utils.findOptionalViewAsType(source, R.id.maintenance_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findOptionalViewAsType(source, R.id.maintenance_subtitle, "field 'subtitle'", TextView.class);
    // No fragment field receives this button; it is kept only in talkToUsButtonView so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.maintenance_talk_to_us_button, "method 'onTalkToUsButtonClicked'");
    talkToUsButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(talkToUsButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTalkToUsButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MaintenanceFragment target = this.target;
    // Throws on a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;

    InstrumentationCallbacks.setOnClickListenerCalled(talkToUsButtonView, null);
    talkToUsButtonView = null;
  }
}
