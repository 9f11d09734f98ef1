/*
 * Wires two buttons of the notifications permission layout to the fragment's onClickSettings and
 * onClickDeny. No view references are stored into the fragment; only the clicked views are kept so
 * that unbind can clear their listeners. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.solletor.fragment.profileAndSettings;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class NotificationsPermissionFragment_ViewBinding implements Unbinder {
  private NotificationsPermissionFragment target;

  private View settingsView;

  private View denyView;

  public NotificationsPermissionFragment_ViewBinding(final NotificationsPermissionFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: if the layout lacks this id, binding fails with an exception that names the
    // method in the description string.
    view = Utils.findRequiredView(source, R.id.notifications_permission_settings, "method 'onClickSettings'");
    settingsView = view;
    // Debounced, so a quick double tap calls onClickSettings once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_permission_deny, "method 'onClickDeny'");
    denyView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeny();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(settingsView, null);
    settingsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(denyView, null);
    denyView = null;
  }
}
