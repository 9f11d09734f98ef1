package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.configuration.methods.PatternConfigInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts ConfigurationModule.providePatternConfigInteractor to a MethodInteractor provider. The
 * concrete PatternConfigInteractor comes from its own provider.
 */
public final class ConfigurationModule_ProvidePatternConfigInteractorFactory implements Factory<MethodInteractor> {
  private final ConfigurationModule module;

  private final Provider<PatternConfigInteractor> _resProvider;

  public ConfigurationModule_ProvidePatternConfigInteractorFactory(ConfigurationModule module, Provider<PatternConfigInteractor> _resProvider) {
    this.module = module;
    this._resProvider = _resProvider;
  }

  @Override
  public MethodInteractor get() {
    // The interactor provider is asked again on every get(), so whether instances are shared
    // depends on how that provider is scoped.
    MethodInteractor provided = module.providePatternConfigInteractor(_resProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(ConfigurationModule module, Provider<PatternConfigInteractor> _resProvider) {
    return new ConfigurationModule_ProvidePatternConfigInteractorFactory(module, _resProvider);
  }
}
