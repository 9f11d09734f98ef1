/*
 * Creates PasswordConfigInteractor instances for Dagger. get() builds a new object with the
 * no-argument constructor and then runs the stored member injector on it, so every call returns a
 * separate, fully injected interactor rather than a shared one.
 */
package com.ts.policy_sdk.internal.ui.configuration.authenticators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PasswordConfigInteractor_Factory implements Factory<PasswordConfigInteractor> {
  private final MembersInjector<PasswordConfigInteractor> passwordConfigInteractorMembersInjector;

  public PasswordConfigInteractor_Factory(MembersInjector<PasswordConfigInteractor> passwordConfigInteractorMembersInjector) {
    this.passwordConfigInteractorMembersInjector = passwordConfigInteractorMembersInjector;
  }

  @Override
  public PasswordConfigInteractor get() {
    // The constructor takes nothing, so every dependency arrives through the member injection on
    // the next step.
    PasswordConfigInteractor interactor = new PasswordConfigInteractor();
    // applies member injection to the new instance
    MembersInjectors.injectMembers(passwordConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PasswordConfigInteractor> create(MembersInjector<PasswordConfigInteractor> passwordConfigInteractorMembersInjector) {
    return new PasswordConfigInteractor_Factory(passwordConfigInteractorMembersInjector);
  }
}
