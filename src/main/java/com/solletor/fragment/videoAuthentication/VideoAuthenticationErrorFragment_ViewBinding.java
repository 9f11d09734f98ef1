/*
 * Connects the error fragment's dismiss button to onClickButton through ButterKnife, registering
 * the debounced listener via InstrumentationCallbacks; the button view is kept so unbind can
 * detach that listener and drop both references.
 */
package com.solletor.fragment.videoAuthentication;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class VideoAuthenticationErrorFragment_ViewBinding implements Unbinder {
  private VideoAuthenticationErrorFragment target;

  private View buttonView;

  public VideoAuthenticationErrorFragment_ViewBinding(final VideoAuthenticationErrorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing button fails at bind time
    // rather than on a click.
    view = Utils.findRequiredView(source, R.id.video_authentication_error_dismiss_button, "method 'onClickButton'");
    buttonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButton();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(buttonView, null);
    buttonView = null;
  }
}
