/*
 * Wires the settings view of a CameraAccessRequestFragment layout to the fragment's
 * onClickSettings handler, and undoes that wiring on unbind. The constructor finds the required
 * view, keeps it in settingsView and attaches a debouncing click listener. unbind drops the target
 * and passes null in place of that listener.
 */
package com.solletor.fragment.onboarding.video;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class CameraAccessRequestFragment_ViewBinding implements Unbinder {
  private CameraAccessRequestFragment target;

  private View settingsView;

  public CameraAccessRequestFragment_ViewBinding(final CameraAccessRequestFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.camera_permission_settings, "method 'onClickSettings'");
    InstrumentationCallbacks.setOnClickListenerCalled(settingsView = view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettings();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(settingsView, null);
    settingsView = null;
  }
}
