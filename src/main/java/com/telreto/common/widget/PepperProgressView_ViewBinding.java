/*
 * Connects clicks on the source view to PepperProgressView.onClick through ButterKnife's
 * DebouncingOnClickListener, which ignores clicks that arrive in quick succession. unbind removes
 * the listener and throws if it is called a second time.
 */
package com.telreto.common.widget;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import butterknife.internal.DebouncingOnClickListener;
public class PepperProgressView_ViewBinding implements Unbinder {
  private PepperProgressView target;

  private View source;

  public PepperProgressView_ViewBinding(final PepperProgressView target, View source) {
    this.target = target;
    this.source = source;

    InstrumentationCallbacks.setOnClickListenerCalled(source, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(source, null);
    source = null;
  }
}
