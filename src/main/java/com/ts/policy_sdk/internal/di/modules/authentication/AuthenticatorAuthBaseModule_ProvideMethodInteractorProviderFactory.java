/*
 * Dagger Factory that yields the module's stored MethodInteractor.Provider. Each get() asks the
 * module again rather than caching. If the module returns null, for example when it was built with
 * a null provider, get() throws a NullPointerException carrying the given message. create() and
 * the constructor give equivalent factories.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory
    implements Factory<MethodInteractor.Provider> {
  private final AuthenticatorAuthBaseModule module;

  public AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory(
      AuthenticatorAuthBaseModule module) {
    this.module = module;
  }

  @Override
  public MethodInteractor.Provider get() {
    MethodInteractor.Provider provider = module.provideMethodInteractorProvider();
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  public static Factory<MethodInteractor.Provider> create(
      AuthenticatorAuthBaseModule module) {
    return new AuthenticatorAuthBaseModule_ProvideMethodInteractorProviderFactory(module);
  }
}
