/*
 * Declares the presenter side of the authentication methods screen, a ViewPresenter of MethodsView
 * that takes user actions and tells the view what to show.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;

public interface MethodsPresenter extends ViewPresenter<MethodsView> {
  void changeUserSelected();
  void changeMethodSelected();
  void displayLocked();
  void displayMethod(AuthenticationMethodType methodType);
  void methodSelected(AuthenticationMethodType methodType);
}
