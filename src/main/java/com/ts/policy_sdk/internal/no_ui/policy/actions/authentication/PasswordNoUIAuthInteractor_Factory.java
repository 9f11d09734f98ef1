package com.ts.policy_sdk.internal.no_ui.policy.actions.authentication;

import unnamed.MembersInjector;
import unnamed.ProviderFactory;
import unnamed.MembersInjectors;

/**
 * Builds PasswordNoUIAuthInteractor with the no-arg constructor, then fills its fields through the
 * members injector passed to create().
 */
public final class PasswordNoUIAuthInteractor_Factory implements ProviderFactory<PasswordNoUIAuthInteractor> {
  private final MembersInjector<PasswordNoUIAuthInteractor> passwordNoUIAuthInteractorMembersInjector;
  
  public PasswordNoUIAuthInteractor_Factory(MembersInjector<PasswordNoUIAuthInteractor> passwordNoUIAuthInteractorMembersInjector) {  
    this.passwordNoUIAuthInteractorMembersInjector = passwordNoUIAuthInteractorMembersInjector;
  }

  public static ProviderFactory<PasswordNoUIAuthInteractor> create(MembersInjector<PasswordNoUIAuthInteractor> passwordNoUIAuthInteractorMembersInjector) {  
    return new PasswordNoUIAuthInteractor_Factory(passwordNoUIAuthInteractorMembersInjector);
  }

  @Override
  public PasswordNoUIAuthInteractor get() {  
    // Injection runs before the return, so callers never receive an instance with unset fields.
    PasswordNoUIAuthInteractor interactor = new PasswordNoUIAuthInteractor();
    MembersInjectors.injectMembers(passwordNoUIAuthInteractorMembersInjector, interactor);
    return interactor;
  }

}
