/*
 * Ties the password configuration flow to its presenter by forwarding the two inherited hooks,
 * entering enrollment and reporting an already-used secret, to the injected
 * PasswordMethodPresenter; member injection must have set the presenter before either hook runs.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PasswordNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password.PasswordMethodPresenter;

import javax.inject.Inject;

public class PasswordConfigInteractor extends PasswordNoUIConfigInteractor {
  @Inject
  PasswordMethodPresenter mPresenter;

  @Inject
  public PasswordConfigInteractor() {
  }

  @Override
  protected void setToEnroll() {
    mPresenter.setToEnroll();
  }

  @Override
  protected void showAlreadyUsedSecretError() {
    mPresenter.showAlreadyUsedError();
  }
}
