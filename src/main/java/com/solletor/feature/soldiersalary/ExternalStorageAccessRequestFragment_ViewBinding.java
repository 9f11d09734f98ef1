/*
 * Wires the two buttons of the external storage permission screen to the fragment's
 * onClickSettings and onClickDeny methods. No view is stored on the fragment. The binding keeps
 * each clickable view itself, so that unbind can detach its listener later. unbind may run only
 * once per binding.
 */
package com.solletor.feature.soldiersalary;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ExternalStorageAccessRequestFragment_ViewBinding implements Unbinder {
  private ExternalStorageAccessRequestFragment target;

  /**
   * Held only so unbind can clear this view's listener; the fragment gets no reference to it.
   */
  private View settingsView;

  private View denyView;

  public ExternalStorageAccessRequestFragment_ViewBinding(final ExternalStorageAccessRequestFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout lacks this id; the description
    // string names the method in that message.
    view = Utils.findRequiredView(source, R.id.external_storage_permission_settings, "method 'onClickSettings'");
    this.settingsView = view;
    // target is final so the anonymous listener can capture it. The debouncing listener ignores
    // quick repeat taps and forwards one tap to the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.external_storage_permission_deny, "method 'onClickDeny'");
    this.denyView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeny();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind on the same binding throws, because target was already set to null.
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Passing null with the same view removes the listener that the constructor attached.
    InstrumentationCallbacks.setOnClickListenerCalled(settingsView, null);
    this.settingsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(denyView, null);
    this.denyView = null;
  }
}
