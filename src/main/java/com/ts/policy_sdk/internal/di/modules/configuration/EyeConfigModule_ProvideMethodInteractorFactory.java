package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.configuration.authenticators.EyeConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the "eye" MethodInteractor, which is the EyeConfigInteractor from _resProvider.
 */
public final class EyeConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final EyeConfigModule module;

  private final Provider<EyeConfigInteractor> _resProvider;

  public EyeConfigModule_ProvideMethodInteractorFactory(EyeConfigModule module, Provider<EyeConfigInteractor> _resProvider) {
    this.module = module;
    this._resProvider = _resProvider;
  }

  @Override
  public MethodInteractor get() {  
    // _resProvider is asked each time get() runs. The module returns its argument unchanged, so
    // only a null interactor would reach this check.
    return Preconditions.checkNotNull(
    module.provideMethodInteractor(_resProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MethodInteractor> create(EyeConfigModule module, Provider<EyeConfigInteractor> _resProvider) {  
    return new EyeConfigModule_ProvideMethodInteractorFactory(module, _resProvider);
  }
}
