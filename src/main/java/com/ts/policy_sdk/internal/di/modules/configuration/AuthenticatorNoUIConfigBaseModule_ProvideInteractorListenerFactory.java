/*
 * Provides the MethodInteractorListener, which the module fulfils with its AuthenticatorImpl
 * itself, so interactor callbacks are delivered straight to the authenticator.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory implements Factory<MethodInteractor.MethodInteractorListener> {
  private final AuthenticatorNoUIConfigBaseModule module;

  public AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory(AuthenticatorNoUIConfigBaseModule module) {
    this.module = module;
  }

  @Override
  public MethodInteractor.MethodInteractorListener get() {  
    // Because the module returns its stored field, this check fails only when the module was built
    // with a null authenticator, and then it fails on each get().
    return Preconditions.checkNotNull(
    module.provideInteractorListener(), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MethodInteractor.MethodInteractorListener> create(AuthenticatorNoUIConfigBaseModule module) {  
    return new AuthenticatorNoUIConfigBaseModule_ProvideInteractorListenerFactory(module);
  }
}
