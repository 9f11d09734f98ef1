package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.configuration.methods.VoiceConfigInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns provideVoiceConfigInteractor into a MethodInteractor provider, taking the concrete
 * VoiceConfigInteractor from its own provider.
 */
public final class ConfigurationModule_ProvideVoiceConfigInteractorFactory implements Factory<MethodInteractor> {
  private final ConfigurationModule module;

  private final Provider<VoiceConfigInteractor> _resProvider;

  public ConfigurationModule_ProvideVoiceConfigInteractorFactory(ConfigurationModule module,
      Provider<VoiceConfigInteractor> _resProvider) {
    this.module = module;
    this._resProvider = _resProvider;
  }

  @Override
  public MethodInteractor get() {
    // The dependency is resolved on every get(). The module's result is not nullable and is
    // checked before it is returned.
    MethodInteractor provided = module.provideVoiceConfigInteractor(_resProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(ConfigurationModule module,
      Provider<VoiceConfigInteractor> _resProvider) {
    return new ConfigurationModule_ProvideVoiceConfigInteractorFactory(module, _resProvider);
  }
}
