/*
 * Supplies a MethodInteractor that the module's providePasswordAuthInteractor builds from a
 * PasswordAuthInteractor, which this class obtains from passAuthInteractorProvider on every get().
 * Nothing is cached, and a null module result throws instead of being returned.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.password.PasswordAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvidePasswordAuthInteractorFactory implements Factory<MethodInteractor> {
  private final AuthenticationActionModule module;

  /**
   * Source of the concrete interactor. It is queried only inside get(), never during construction,
   * so creating this factory does not create a PasswordAuthInteractor.
   */
  private final Provider<PasswordAuthInteractor> passAuthInteractorProvider;

  public AuthenticationActionModule_ProvidePasswordAuthInteractorFactory(
      AuthenticationActionModule module, Provider<PasswordAuthInteractor> passAuthInteractorProvider) {  
    this.module = module;
    this.passAuthInteractorProvider = passAuthInteractorProvider;
  }

  @Override
  public MethodInteractor get() {  
    MethodInteractor provided = module.providePasswordAuthInteractor(passAuthInteractorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(AuthenticationActionModule module,
      Provider<PasswordAuthInteractor> passAuthInteractorProvider) {  
    return new AuthenticationActionModule_ProvidePasswordAuthInteractorFactory(module, passAuthInteractorProvider);
  }
}
