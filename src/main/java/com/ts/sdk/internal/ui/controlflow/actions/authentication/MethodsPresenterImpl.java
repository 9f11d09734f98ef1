/*
 * Drives the methods screen from one AuthenticationAction. On load it gives the action's methods
 * to the view and, unless the control-flow services force the menu, preselects a method for the
 * user. The display and change requests first check that a view is attached, then forward to it,
 * and otherwise only log. When the user picks a method, the choice is saved in UserStorageService
 * if the action offers more than one method, and is then passed to AuthenticationActionInteractor.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import android.app.Activity;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenterImpl;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public class MethodsPresenterImpl extends ViewPresenterImpl<MethodsView>
  implements MethodsPresenter {

  private static final String TAG = MethodsPresenterImpl.class.getName();

  protected AuthenticationAction mAction;

  @Inject
  protected Activity mActivity;

  @Inject
  protected AuthenticationActionInteractor mAuthenticationActionInteractor;

  @Inject
  protected UserStorageService mUserStorageService;

  @Inject
  ControlFlowSupportServices mCFServices;

  @Inject
  public MethodsPresenterImpl(AuthenticationAction _menuDefinition) {
    mAction = _menuDefinition;

  }

  @Override
  public void changeMethodSelected() {
    // Ensure a view is attached
    if (!hasView()){
      Log.d(TAG, "No view");
      return;
    }

    getView().showMethodsSelectionView();
  }

  @Override
  public void changeUserSelected() {
    // Ensure a view is attached
    if (!hasView()){
      Log.d(TAG, "No view");
      return;
    }

    getView().showChangeUserConfirmation();
  }

  @Override
  public void displayLocked() {
    // Ensure a view is attached
    if (!hasView()){
      Log.d(TAG, "No view");
      return;
    }

    getView().displayLocked();
  }

  @Override
  public void displayMethod(final AuthenticationMethodType methodType) {
    // Ensure a view is attached
    if (!hasView()){
      Log.d(TAG, "No view");
      return;
    }

    getView().displayMethod(methodType);
  }

  protected Collection<AuthenticationMethod> getMethods() {
    // Gives a read-only view over the values of the action's method map. Its size is what onLoad
    // and methodSelected use to tell a single-method action apart from a real menu.
    return Collections.unmodifiableCollection(mAction.getMethods().values());
  }

  @Override
  public void methodSelected(final AuthenticationMethodType methodType) {

    // The last choice is stored only when the user actually had a choice; with a single method
    // there is nothing to remember.
    if (1 < getMethods().size()) {
      mUserStorageService.setLastAuth(methodType);
    }

    Log.d(TAG, "Method selected " + methodType);


    mAuthenticationActionInteractor.methodSelected(methodType);
  }

  @Override
  public void onLoad(){

    Log.d(TAG, "MethodPresenter loaded");

    Collection<AuthenticationMethod> methods = getMethods();
    getView().setMethods(methods);

    // When the menu is forced, nothing is preselected and the view stays on the method list.
    if (!shouldForceAuthenticationMenu()) {
      AuthenticationMethod selectedMethod = null;
      // For example, a single method becomes the candidate directly. With three methods and a
      // stored last type X, the candidate is the map entry for X, or null if X is no longer in the
      // action.
      if (1 == methods.size()) {
        selectedMethod = methods.iterator().next();
      } else {
        AuthenticationMethodType lastMethodType = mUserStorageService.getLastAuth();
        if (null != lastMethodType) {
          selectedMethod = mAction.getMethods().get(lastMethodType);
        }
      }

      // A candidate is auto-selected only when it is registered or a placeholder; any other case
      // leaves the user on the selection list.
      if (null != selectedMethod && (selectedMethod.isRegistered() || selectedMethod.isPlaceholder())) {
        getView().methodSelected(selectedMethod.getType());
      }
    }
  }

  protected boolean shouldForceAuthenticationMenu() {
    return mCFServices.getForceAuthenticationMenu();
  }
}
