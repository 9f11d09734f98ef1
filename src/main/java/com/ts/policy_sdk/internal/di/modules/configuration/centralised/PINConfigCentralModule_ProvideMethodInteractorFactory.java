/*
 * Turns a PINConfigCentralInteractor into the MethodInteractor binding of the centralised PIN UI
 * configuration. Each get() pulls a concrete interactor from its provider and passes it through
 * the module, which returns the same object as the interface. A null result is refused.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised.PINConfigCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PINConfigCentralModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final PINConfigCentralModule module;

  /**
   * This provider is resolved only inside get(), so whether each call yields a new interactor
   * depends on the provider, not on this factory.
   */
  private final Provider<PINConfigCentralInteractor> resPINConfigInteractorProvider;

  public PINConfigCentralModule_ProvideMethodInteractorFactory(PINConfigCentralModule module, Provider<PINConfigCentralInteractor> resPINConfigInteractorProvider) {
    this.module = module;
    this.resPINConfigInteractorProvider = resPINConfigInteractorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor interactor = module.provideMethodInteractor(resPINConfigInteractorProvider.get());
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  public static Factory<MethodInteractor> create(PINConfigCentralModule module, Provider<PINConfigCentralInteractor> resPINConfigInteractorProvider) {
    return new PINConfigCentralModule_ProvideMethodInteractorFactory(module, resPINConfigInteractorProvider);
  }
}
