/*
 * Routes taps on two views of the email editing layout to the fragment's onClickedMoreInfoButton
 * and onClickedAcceptButton, each through a debouncing listener. The two ids come from different
 * resource sets. Both views are kept only so that unbind can detach their listeners, and a second
 * unbind throws.
 */
package com.solletor.fragment.profileAndSettings;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ProfileEditEmailFragment_ViewBinding implements Unbinder {
  private ProfileEditEmailFragment target;

  private View moreInfoView;

  private View confirmButtonView;

  public ProfileEditEmailFragment_ViewBinding(final ProfileEditEmailFragment target, View source) {
    this.target = target;

    View view;
    // This id is from com.solletor.R. If it is missing, binding fails and the message names
    // onClickedMoreInfoButton.
    view = Utils.findRequiredView(source, R.id.profileEditDetailsMarketingMoreInfo, "method 'onClickedMoreInfoButton'");
    moreInfoView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedMoreInfoButton();
      }
    });
    // This id comes from com.pepper.ldb.R, not com.solletor.R, so the layout must use the id from
    // that resource set.
    view = Utils.findRequiredView(source, com.pepper.ldb.R.id.profileEditEmailInputConfirmButton, "method 'onClickedAcceptButton'");
    confirmButtonView = view;
    // The listener captures the fragment, so it stays reachable from this view until unbind clears
    // it.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedAcceptButton();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null is the guard that makes a repeated unbind throw.
    target = null;

    InstrumentationCallbacks.setOnClickListenerCalled(moreInfoView, null);
    moreInfoView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(confirmButtonView, null);
    confirmButtonView = null;
  }
}
