/*
 * Dagger factory that builds a PasswordAuthInteractor with its no-argument constructor and then
 * fills its injected fields, including the presenter, through the held members injector. Each
 * get() returns a new, fully injected instance, and create() wraps a given injector in a factory.
 */
package com.ts.policy_sdk.internal.ui.policy.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PasswordAuthInteractor_Factory implements Factory<PasswordAuthInteractor> {
  private final MembersInjector<PasswordAuthInteractor> passwordAuthInteractorMembersInjector;

  public PasswordAuthInteractor_Factory(MembersInjector<PasswordAuthInteractor> passwordAuthInteractorMembersInjector) {
    this.passwordAuthInteractorMembersInjector = passwordAuthInteractorMembersInjector;
  }

  @Override
  public PasswordAuthInteractor get() {
    PasswordAuthInteractor interactor = new PasswordAuthInteractor();
    MembersInjectors.injectMembers(passwordAuthInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PasswordAuthInteractor> create(MembersInjector<PasswordAuthInteractor> passwordAuthInteractorMembersInjector) {
    return new PasswordAuthInteractor_Factory(passwordAuthInteractorMembersInjector);
  }
}
