package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.VoiceNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Supplies the voice no-UI method interactor. On each get(), a freshly resolved
 * VoiceNoUIConfigInteractor is handed to the module.
 */
public final class VoiceNoUIConfigModule_ProvideMethodInteractorFactory implements ProviderFactory<MethodInteractor> {
  private final VoiceNoUIConfigModule module;

  private final Provider<VoiceNoUIConfigInteractor> _resProvider;

  public VoiceNoUIConfigModule_ProvideMethodInteractorFactory(VoiceNoUIConfigModule module, Provider<VoiceNoUIConfigInteractor> _resProvider) {
    this.module = module;
    this._resProvider = _resProvider;
  }

  @Override
  public MethodInteractor get() {
    // The interactor is resolved before the module method runs, so a failure in that provider
    // surfaces before any module code executes.
    MethodInteractor interactor = module.provideMethodInteractor(_resProvider.get());
    Preconditions2.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  public static ProviderFactory<MethodInteractor> create(VoiceNoUIConfigModule module, Provider<VoiceNoUIConfigInteractor> _resProvider) {
    return new VoiceNoUIConfigModule_ProvideMethodInteractorFactory(module, _resProvider);
  }
}
