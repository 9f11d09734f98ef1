/*
 * Binds the accept and deny buttons of a ContactsPermissionDialog to its onAccept and onDeny
 * methods through debounced click listeners. The two views are kept only so unbind can hand null
 * to InstrumentationCallbacks for each of them.
 */
package com.solletor.feature.referral;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ContactsPermissionDialog_ViewBinding implements Unbinder {
  private ContactsPermissionDialog target;

  private View acceptView;

  private View denyView;

  public ContactsPermissionDialog_ViewBinding(final ContactsPermissionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.contact_dialog_accept, "method 'onAccept'");
    InstrumentationCallbacks.setOnClickListenerCalled(acceptView = view, (new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccept();
      }
    }));
    view = Utils.findRequiredView(source, R.id.contact_dialog_deny, "method 'onDeny'");
    InstrumentationCallbacks.setOnClickListenerCalled(denyView = view, (new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeny();
      }
    }));
  }

  @Override
  public void unbind() {
    // A second unbind throws IllegalStateException because target is already null, so the views
    // are never detached twice.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(acceptView, null);
    this.acceptView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(denyView, null);
    this.denyView = null;
  }
}
