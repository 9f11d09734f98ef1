package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Each get() returns a new PasswordConfigInteractor that has already been through the members
 * injector. Instances are never reused between calls.
 */
public final class PasswordConfigInteractor_Factory implements qf3<PasswordConfigInteractor> {
  private final of3<PasswordConfigInteractor> passwordConfigInteractorMembersInjector;

  public PasswordConfigInteractor_Factory(of3<PasswordConfigInteractor> passwordConfigInteractorMembersInjector) {
    this.passwordConfigInteractorMembersInjector = passwordConfigInteractorMembersInjector;
  }

  @Override
  public PasswordConfigInteractor get() {
    PasswordConfigInteractor interactor = new PasswordConfigInteractor();
    // applies member injection to the new instance
    rf3.a(passwordConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  /**
   * Only wraps the injector. Nothing is built until get() is called.
   */
  public static qf3<PasswordConfigInteractor> create(of3<PasswordConfigInteractor> passwordConfigInteractorMembersInjector) {
    return new PasswordConfigInteractor_Factory(passwordConfigInteractorMembersInjector);
  }
}
