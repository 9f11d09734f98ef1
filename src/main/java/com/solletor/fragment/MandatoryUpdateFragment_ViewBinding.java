/*
 * Connects MandatoryUpdateFragment's update button to onClickUpdateNow. The fragment gets no view
 * fields, so the binder holds the button view only to detach its listener on unbind. If the button
 * id is missing, construction throws.
 */
package com.solletor.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class MandatoryUpdateFragment_ViewBinding implements Unbinder {
  private MandatoryUpdateFragment target;

  private View updateNowButtonView;

  public MandatoryUpdateFragment_ViewBinding(final MandatoryUpdateFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mandatory_update_now_button, "method 'onClickUpdateNow'");
    updateNowButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(updateNowButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickUpdateNow();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws; there are no fragment fields to clear here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(updateNowButtonView, null);
    updateNowButtonView = null;
  }
}
