/*
 * Supplies the no-UI centralised PIN MethodInteractor. get() obtains a
 * PINNoUIConfigCenralInteractor from the provider and hands it to the module, which returns that
 * same instance typed as MethodInteractor. A null result throws a NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised.PINNoUIConfigCenralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PINNoUIConfigCentralModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final PINNoUIConfigCentralModule module;

  /**
   * Queried lazily on each get(), so constructing this factory or calling create() does not build
   * the interactor or its dependencies.
   */
  private final Provider<PINNoUIConfigCenralInteractor> resPINConfigInteractorProvider;

  public PINNoUIConfigCentralModule_ProvideMethodInteractorFactory(PINNoUIConfigCentralModule module, Provider<PINNoUIConfigCenralInteractor> resPINConfigInteractorProvider) {
    this.module = module;
    this.resPINConfigInteractorProvider = resPINConfigInteractorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor interactor = module.provideMethodInteractor(resPINConfigInteractorProvider.get());
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  /**
   * The graph wires the module and provider through this static method; it only stores them and
   * performs no lookup.
   */
  public static Factory<MethodInteractor> create(PINNoUIConfigCentralModule module, Provider<PINNoUIConfigCenralInteractor> resPINConfigInteractorProvider) {
    return new PINNoUIConfigCentralModule_ProvideMethodInteractorFactory(module, resPINConfigInteractorProvider);
  }
}
