/*
 * Supplies a MethodInteractor built by the module's providePinAuthCentralInteractor from a
 * PinAuthCentralInteractor taken from pinAuthInteractorProvider. Every get() repeats the provider
 * fetch and the module call, then rejects a null result.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised.PinAuthCentralInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvidePinAuthCentralInteractorFactory implements Factory<MethodInteractor> {
  private final AuthenticationActionModule module;

  /**
   * Typed for PinAuthCentralInteractor. The non-central pin factory has a field of the same name
   * typed for PinAuthInteractor, so the two are not interchangeable.
   */
  private final Provider<PinAuthCentralInteractor> pinAuthInteractorProvider;

  public AuthenticationActionModule_ProvidePinAuthCentralInteractorFactory(
      AuthenticationActionModule module, Provider<PinAuthCentralInteractor> pinAuthInteractorProvider) {  
    this.module = module;
    this.pinAuthInteractorProvider = pinAuthInteractorProvider;
  }

  @Override
  public MethodInteractor get() {  
    MethodInteractor provided = module.providePinAuthCentralInteractor(pinAuthInteractorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(AuthenticationActionModule module,
      Provider<PinAuthCentralInteractor> pinAuthInteractorProvider) {  
    return new AuthenticationActionModule_ProvidePinAuthCentralInteractorFactory(module, pinAuthInteractorProvider);
  }
}
