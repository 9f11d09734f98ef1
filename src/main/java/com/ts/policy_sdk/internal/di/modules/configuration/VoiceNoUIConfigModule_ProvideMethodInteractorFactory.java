/*
 * Adapts the voice no-UI configuration interactor to the MethodInteractor type. Each get() first
 * obtains a VoiceNoUIConfigInteractor from its provider, then passes it to the module, which
 * decides what MethodInteractor is returned. A null result is rejected with a
 * NullPointerException.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.VoiceNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceNoUIConfigModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final VoiceNoUIConfigModule module;

  /**
   * Source of the concrete interactor, resolved lazily inside get() rather than at construction,
   * so creating this factory does not build the interactor.
   */
  private final Provider<VoiceNoUIConfigInteractor> interactorProvider;

  public VoiceNoUIConfigModule_ProvideMethodInteractorFactory(VoiceNoUIConfigModule module, Provider<VoiceNoUIConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor interactor = module.provideMethodInteractor(interactorProvider.get());
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  public static Factory<MethodInteractor> create(VoiceNoUIConfigModule module, Provider<VoiceNoUIConfigInteractor> interactorProvider) {
    return new VoiceNoUIConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
