package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Supplies a fully injected PasswordAuthInteractor on each get(). The constructor takes no
 * dependencies.
 */
public final class PasswordAuthInteractor_Factory implements qf3<PasswordAuthInteractor> {
  private final of3<PasswordAuthInteractor> passwordAuthInteractorMembersInjector;

  public PasswordAuthInteractor_Factory(of3<PasswordAuthInteractor> passwordAuthInteractorMembersInjector) {
    this.passwordAuthInteractorMembersInjector = passwordAuthInteractorMembersInjector;
  }

  @Override
  public PasswordAuthInteractor get() {
    // A new object is made on every call and nothing is cached, so callers never share an
    // interactor.
    PasswordAuthInteractor interactor = new PasswordAuthInteractor();
    rf3.a(passwordAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  public static qf3<PasswordAuthInteractor> create(of3<PasswordAuthInteractor> passwordAuthInteractorMembersInjector) {
    return new PasswordAuthInteractor_Factory(passwordAuthInteractorMembersInjector);
  }
}
