/*
 * Supplies the voice MethodInteractor. Each get() takes a VoiceAuthInteractor from its provider
 * and hands it to AuthenticationActionModule.provideVoiceAuthInteractor. The result is returned as
 * the generic MethodInteractor after a null check.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.voice.VoiceAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideVoiceAuthInteractorFactory
  implements Factory<MethodInteractor> {

  private final AuthenticationActionModule module;

  /**
   * Queried on every get(); whether repeated calls share one VoiceAuthInteractor depends on this
   * provider, not on this factory.
   */
  private final Provider<VoiceAuthInteractor> interactorProvider;

  public AuthenticationActionModule_ProvideVoiceAuthInteractorFactory(
    AuthenticationActionModule module,
    Provider<VoiceAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static Factory<MethodInteractor> create(
    AuthenticationActionModule module,
    Provider<VoiceAuthInteractor> interactorProvider) {
    return new AuthenticationActionModule_ProvideVoiceAuthInteractorFactory(
      module,
      interactorProvider);
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor interactor = module.provideVoiceAuthInteractor(interactorProvider.get());
    // A null from the module is rejected with NullPointerException, so callers never receive an
    // absent interactor.
    Preconditions.checkNotNull(
        interactor,
        "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
