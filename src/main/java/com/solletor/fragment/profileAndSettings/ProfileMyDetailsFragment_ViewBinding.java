/*
 * Routes taps on one view of the my-details layout to the fragment's onContactUsClick through a
 * debouncing listener. It keeps that view so that unbind can detach the listener; a second unbind
 * throws.
 */
package com.solletor.fragment.profileAndSettings;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ProfileMyDetailsFragment_ViewBinding implements Unbinder {
  private ProfileMyDetailsFragment target;

  private View contactUsView;

  public ProfileMyDetailsFragment_ViewBinding(final ProfileMyDetailsFragment target, View source) {
    this.target = target;

    View view;
    // The view with id fragment_profile_commit_changes_call is the one that triggers
    // onContactUsClick. Renaming either side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.fragment_profile_commit_changes_call, "method 'onContactUsClick'");
    contactUsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactUsClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the check above makes any repeated call throw.
    target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(contactUsView, null);
    contactUsView = null;
  }
}
