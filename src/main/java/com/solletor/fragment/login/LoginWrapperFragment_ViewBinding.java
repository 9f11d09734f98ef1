/*
 * Connects LoginWrapperFragment to its layout. The constructor finds the toolbar, login button,
 * background image, overlay, progress bar and content by id, assigns them to the fragment, and
 * routes debounced taps on the login button to onClickedCta. unbind may run only once; it nulls
 * those fields and removes the button's click listener.
 */
package com.solletor.fragment.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class LoginWrapperFragment_ViewBinding implements Unbinder {
  private LoginWrapperFragment target;

  private View loginButtonView;

  public LoginWrapperFragment_ViewBinding(LoginWrapperFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.login_toolbar, "field 'toolbar'", PepperToolbar.class);
    view = Utils.findRequiredView(source, R.id.login_password_cta, "field 'loginButton' and method 'onClickedCta'");
    // The button is found as a plain View, kept for removing its listener, and cast to
    // AnimatingFillButton for the field; a view of any other type fails here.
    target.loginButton = Utils.castView(view, R.id.login_password_cta, "field 'loginButton'", AnimatingFillButton.class);
    loginButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickedCta();
      }
    });
    target.bgBlurredImage = Utils.findRequiredViewAsType(source, R.id.login_blurred_bg_image, "field 'bgBlurredImage'", ImageView.class);
    target.overlay = Utils.findRequiredView(source, R.id.login_blurred_bg_image_overlay, "field 'overlay'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.login_progress_bar, "field 'progressBar'", PepperProgressView.class);
    // This is the same id the fragment uses with findFragmentById to reach the current child
    // screen.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
  }

  @Override
  public void unbind() {
    LoginWrapperFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loginButton = null;
    target.bgBlurredImage = null;
    target.overlay = null;
    target.progressBar = null;
    target.content = null;

    InstrumentationCallbacks.setOnClickListenerCalled(loginButtonView, null);
    loginButtonView = null;
  }
}
