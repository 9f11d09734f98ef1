/*
 * Builds a ready PasswordNoUIConfigInteractor on each get() call. It makes a new instance with the
 * no-argument constructor, then applies the held members injector so every field is set before the
 * object is returned. Each call yields a separate interactor.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PasswordNoUIConfigInteractor_Factory implements Factory<PasswordNoUIConfigInteractor> {
  private final MembersInjector<PasswordNoUIConfigInteractor> passwordNoUIConfigInteractorMembersInjector;

  public PasswordNoUIConfigInteractor_Factory(MembersInjector<PasswordNoUIConfigInteractor> passwordNoUIConfigInteractorMembersInjector) {  
    this.passwordNoUIConfigInteractorMembersInjector = passwordNoUIConfigInteractorMembersInjector;
  }

  @Override
  public PasswordNoUIConfigInteractor get() {  
    PasswordNoUIConfigInteractor interactor = new PasswordNoUIConfigInteractor();
    // Injection must follow construction directly, because the constructor leaves every field
    // unset.
    MembersInjectors.injectMembers(passwordNoUIConfigInteractorMembersInjector, interactor);
    return interactor;
  }

  public static Factory<PasswordNoUIConfigInteractor> create(MembersInjector<PasswordNoUIConfigInteractor> passwordNoUIConfigInteractorMembersInjector) {  
    return new PasswordNoUIConfigInteractor_Factory(passwordNoUIConfigInteractorMembersInjector);
  }
}
