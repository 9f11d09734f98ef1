/*
 * Dagger Factory for MethodInteractor.MethodInteractorListener. The module returns its
 * AuthenticatorImpl, so interactors built with this listener report back to that same
 * authenticator object. The null check fails when the module's authenticator field is null,
 * because provideInteractorListener returns that field directly.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory
    implements Factory<MethodInteractor.MethodInteractorListener> {
  private final AuthenticatorNoUIAuthBaseModule module;

  public AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory(
      AuthenticatorNoUIAuthBaseModule module) {
    this.module = module;
  }

  @Override
  public MethodInteractor.MethodInteractorListener get() {
    MethodInteractor.MethodInteractorListener listener = module.provideInteractorListener();
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }

  public static Factory<MethodInteractor.MethodInteractorListener> create(
      AuthenticatorNoUIAuthBaseModule module) {
    return new AuthenticatorNoUIAuthBaseModule_ProvideInteractorListenerFactory(module);
  }
}
