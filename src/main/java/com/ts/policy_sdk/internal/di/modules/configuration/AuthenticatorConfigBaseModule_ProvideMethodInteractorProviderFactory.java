/*
 * Wraps AuthenticatorConfigBaseModule.provideMethodInteractorProvider() as a Factory, so the
 * injector can obtain the MethodInteractor.Provider that was passed into the module's constructor.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory implements Factory<MethodInteractor.Provider> {
  private final AuthenticatorConfigBaseModule module;

  public AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory(AuthenticatorConfigBaseModule module) {
    this.module = module;
  }

  @Override
  public MethodInteractor.Provider get() {  
    // The module only returns its stored field, so a null provider handed to the module
    // constructor fails here with a NullPointerException on every get().
    return Preconditions.checkNotNull(
    module.provideMethodInteractorProvider(), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MethodInteractor.Provider> create(AuthenticatorConfigBaseModule module) {  
    return new AuthenticatorConfigBaseModule_ProvideMethodInteractorProviderFactory(module);
  }
}
