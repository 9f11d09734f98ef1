/*
 * Ties the pattern configuration flow to its presenter by forwarding the two inherited hooks,
 * entering enrollment and reporting an already-used secret, to the injected
 * PatternMethodPresenter; injection must have set the presenter before either hook runs.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PatternNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pattern.PatternMethodPresenter;

import javax.inject.Inject;

public class PatternConfigInteractor extends PatternNoUIConfigInteractor {
  @Inject
  PatternMethodPresenter mPresenter;

  @Inject
  public PatternConfigInteractor() {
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
