package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.configuration.authenticators.FaceConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the "face" MethodInteractor, which is the FaceConfigInteractor from interactorProvider
 * returned unchanged.
 */
public final class FaceConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final FaceConfigModule module;

  private final Provider<FaceConfigInteractor> interactorProvider;

  public FaceConfigModule_ProvideMethodInteractorFactory(FaceConfigModule module, Provider<FaceConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {  
    // interactorProvider is queried on each get(). Whether consumers share one interactor depends on
    // that provider.
    return Preconditions.checkNotNull(
    module.provideMethodInteractor(interactorProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MethodInteractor> create(FaceConfigModule module, Provider<FaceConfigInteractor> interactorProvider) {  
    return new FaceConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
