/*
 * Wires two required views of a ContactsAccessRequestFragment to its onClickSettings and
 * onClickDeny methods. For each button, the constructor looks up the view in the given root, wraps
 * the fragment call in a debounced listener and keeps the view. Keeping the views lets unbind
 * later pass null for each of them to InstrumentationCallbacks.
 */
package com.solletor.feature.referral;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ContactsAccessRequestFragment_ViewBinding implements Unbinder {
  private ContactsAccessRequestFragment target;

  private View settingsView;

  private View denyView;

  public ContactsAccessRequestFragment_ViewBinding(final ContactsAccessRequestFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and its message names the
    // method. A layout without this button therefore fails at bind time, not on the first click.
    view = Utils.findRequiredView(source, R.id.contacts_permission_settings, "method 'onClickSettings'");
    InstrumentationCallbacks.setOnClickListenerCalled(settingsView = view, (new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettings();
      }
    }));
    view = Utils.findRequiredView(source, R.id.contacts_permission_deny, "method 'onClickDeny'");
    InstrumentationCallbacks.setOnClickListenerCalled(denyView = view, (new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeny();
      }
    }));
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(settingsView, null);
    this.settingsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(denyView, null);
    this.denyView = null;
  }
}
