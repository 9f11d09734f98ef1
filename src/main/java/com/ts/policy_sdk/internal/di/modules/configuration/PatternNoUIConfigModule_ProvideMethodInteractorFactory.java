package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.no_ui.configuration.authenticators.PatternNoUIConfigInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Adapts PatternNoUIConfigInteractor to MethodInteractor; a new provider lookup happens on every
 * get(), so whether instances are shared depends on that provider.
 */
public final class PatternNoUIConfigModule_ProvideMethodInteractorFactory implements ProviderFactory<MethodInteractor> {
  private final PatternNoUIConfigModule module;

  private final Provider<PatternNoUIConfigInteractor> interactorProvider;

  public PatternNoUIConfigModule_ProvideMethodInteractorFactory(PatternNoUIConfigModule module,
      Provider<PatternNoUIConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor result = module.provideMethodInteractor(interactorProvider.get());
    // Rejects a null result so the MethodInteractor binding never yields null.
    Preconditions2.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static ProviderFactory<MethodInteractor> create(PatternNoUIConfigModule module,
      Provider<PatternNoUIConfigInteractor> interactorProvider) {
    return new PatternNoUIConfigModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
