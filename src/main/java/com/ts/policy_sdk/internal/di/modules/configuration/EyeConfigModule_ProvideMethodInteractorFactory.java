package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.configuration.authenticators.EyeConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the "eye" MethodInteractor, which is the EyeConfigInteractor from interactorProvider.
 */
public final class EyeConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final EyeConfigModule module;

  private final Provider<EyeConfigInteractor> interactorProvider;

  public EyeConfigModule_ProvideMethodInteractorFactory(EyeConfigModule module, Provider<EyeConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {  
    // interactorProvider is asked each time get() runs. The module returns its argument unchanged, so
    // only a null interactor would reach this check.
    return Preconditions.checkNotNull(
    module.provideMethodInteractor(interactorProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MethodInteractor> create(EyeConfigModule module, Provider<EyeConfigInteractor> interactorProvider) {  
    return new EyeConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
