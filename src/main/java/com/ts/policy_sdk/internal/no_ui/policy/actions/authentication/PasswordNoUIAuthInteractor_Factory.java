/*
 * Dagger factory that builds a PasswordNoUIAuthInteractor with its no-argument constructor and
 * then fills its fields through the supplied members injector; each get() returns a new instance.
 */
package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PasswordNoUIAuthInteractor_Factory implements Factory<PasswordNoUIAuthInteractor> {
  private final MembersInjector<PasswordNoUIAuthInteractor> passwordNoUIAuthInteractorMembersInjector;
  
  public PasswordNoUIAuthInteractor_Factory(MembersInjector<PasswordNoUIAuthInteractor> passwordNoUIAuthInteractorMembersInjector) {  
    this.passwordNoUIAuthInteractorMembersInjector = passwordNoUIAuthInteractorMembersInjector;
  }

  /**
   * Wraps the given injector; nothing is built until get() is called.
   */
  public static Factory<PasswordNoUIAuthInteractor> create(MembersInjector<PasswordNoUIAuthInteractor> passwordNoUIAuthInteractorMembersInjector) {  
    return new PasswordNoUIAuthInteractor_Factory(passwordNoUIAuthInteractorMembersInjector);
  }

  @Override
  public PasswordNoUIAuthInteractor get() {  
    PasswordNoUIAuthInteractor interactor = new PasswordNoUIAuthInteractor();
    // Fields are only set here, after construction, so the constructor cannot rely on any injected
    // field.
    MembersInjectors.injectMembers(passwordNoUIAuthInteractorMembersInjector, interactor);
    return interactor;
  }

}
