package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.configuration.authenticators.FaceConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the "face" MethodInteractor, which is the FaceConfigInteractor from _resProvider
 * returned unchanged.
 */
public final class FaceConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final FaceConfigModule module;

  private final Provider<FaceConfigInteractor> _resProvider;

  public FaceConfigModule_ProvideMethodInteractorFactory(FaceConfigModule module, Provider<FaceConfigInteractor> _resProvider) {
    this.module = module;
    this._resProvider = _resProvider;
  }

  @Override
  public MethodInteractor get() {  
    // _resProvider is queried on each get(). Whether consumers share one interactor depends on
    // that provider.
    return Preconditions.checkNotNull(
    module.provideMethodInteractor(_resProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MethodInteractor> create(FaceConfigModule module, Provider<FaceConfigInteractor> _resProvider) {  
    return new FaceConfigModule_ProvideMethodInteractorFactory(module, _resProvider);
  }
}
