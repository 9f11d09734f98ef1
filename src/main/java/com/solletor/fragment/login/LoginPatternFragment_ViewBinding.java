/*
 * Connects LoginPatternFragment to its layout. The constructor looks up the required views by id,
 * assigns them to the fragment's fields and installs debounced click listeners, through
 * InstrumentationCallbacks, that call onClickNoAccountYet and onGoToLoginScreenClicked. unbind
 * undoes this once by nulling the fields and detaching the listeners.
 */
package com.solletor.fragment.login;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PatternView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class LoginPatternFragment_ViewBinding implements Unbinder {
  private LoginPatternFragment target;

  private View noAccountView;

  private View loginWithPasswordView;

  public LoginPatternFragment_ViewBinding(LoginPatternFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if an id is missing from the source view, so each of these ids must
    // exist in the bound layout.
    target.patternView = Utils.findRequiredViewAsType(source, R.id.login_pattern_pattern, "field 'patternView'", PatternView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.login_pattern_content, "field 'content'", ViewGroup.class);
    target.errorView = Utils.findRequiredView(source, R.id.login_pattern_error, "field 'errorView'");
    view = Utils.findRequiredView(source, R.id.login_pattern_no_account_yet, "field 'noAccountButton' and method 'onClickNoAccountYet'");
    target.noAccountButton = view;
    // The view is also kept in this object so unbind can remove its listener after the fragment's
    // field is cleared.
    noAccountView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNoAccountYet();
      }
    });
    InstrumentationCallbacks.setOnClickListenerCalled(view = Utils.findRequiredView(source, R.id.login_pattern_login_with_password, "method 'onGoToLoginScreenClicked'"), new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGoToLoginScreenClicked();
      }
    });
    loginWithPasswordView = view;
  }

  @Override
  public void unbind() {
    LoginPatternFragment target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patternView = null;
    target.content = null;
    target.errorView = null;
    target.noAccountButton = null;

    // Passing null detaches the click listeners so the views no longer call into the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(noAccountView, null);
    noAccountView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(loginWithPasswordView, null);
    loginWithPasswordView = null;
  }
}
