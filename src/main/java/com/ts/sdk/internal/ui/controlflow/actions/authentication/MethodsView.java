/*
 * Contract the methods presenter drives: the view receives the method list, shows one method, the
 * locked state, the selection list or a change-user prompt, and reports selections back to the
 * presenter.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;

import java.util.Collection;

public interface MethodsView {
  void displayLocked();
  void displayMethod(AuthenticationMethodType methodType);
  void methodSelected(AuthenticationMethodType methodType);
  void setMethods(Collection<AuthenticationMethod> methods);
  void showChangeUserConfirmation();
  void showMethodsSelectionView();
}
