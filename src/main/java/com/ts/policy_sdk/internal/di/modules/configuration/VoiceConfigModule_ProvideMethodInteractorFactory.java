/*
 * Dagger factory for the "voice"-qualified MethodInteractor in the UI flow. Each get() pulls a
 * VoiceConfigInteractor from the provider and passes it through the module, which returns it
 * unchanged; null is rejected.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.ui.configuration.authenticators.VoiceConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final VoiceConfigModule module;

  /**
   * Consulted lazily in get(); the factory itself holds no interactor.
   */
  private final Provider<VoiceConfigInteractor> interactorProvider;

  public VoiceConfigModule_ProvideMethodInteractorFactory(VoiceConfigModule module,
      Provider<VoiceConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor result = module.provideMethodInteractor(interactorProvider.get());
    // A null here can only originate from the provider, since the module returns its argument.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<MethodInteractor> create(VoiceConfigModule module,
      Provider<VoiceConfigInteractor> interactorProvider) {
    return new VoiceConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
