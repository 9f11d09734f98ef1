/*
 * Produces a MethodInteractor from a VoiceConfigInteractor by way of
 * ConfigurationModule.provideVoiceConfigInteractor. get() pulls the dependency from
 * interactorProvider, hands it to the module, and throws NullPointerException if the module
 * returns null. create() just builds this wrapper, and no result is cached in this class.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.configuration.methods.VoiceConfigInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideVoiceConfigInteractorFactory implements Factory<MethodInteractor> {
  private final ConfigurationModule module;

  private final Provider<VoiceConfigInteractor> interactorProvider;

  public ConfigurationModule_ProvideVoiceConfigInteractorFactory(ConfigurationModule module,
      Provider<VoiceConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // A new call to interactorProvider.get() happens on every request, so instance reuse rests
    // with that provider.
    MethodInteractor provided = module.provideVoiceConfigInteractor(interactorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(ConfigurationModule module,
      Provider<VoiceConfigInteractor> interactorProvider) {
    return new ConfigurationModule_ProvideVoiceConfigInteractorFactory(module, interactorProvider);
  }
}
