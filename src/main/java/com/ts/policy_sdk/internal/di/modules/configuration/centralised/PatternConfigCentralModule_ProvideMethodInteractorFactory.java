/*
 * Turns a PatternConfigCentralInteractor into the MethodInteractor binding for the centralised
 * pattern UI configuration. Each get() first resolves the concrete interactor from its provider,
 * then passes it through the module, which returns that same object as the interface. A null
 * result throws a NullPointerException with the fixed message.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.policy_sdk.internal.ui.configuration.authenticators.centralised.PatternConfigCentralInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatternConfigCentralModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final PatternConfigCentralModule module;

  /**
   * Held as a provider rather than an instance, so the interactor is created only when get() runs,
   * and as often as the provider chooses.
   */
  private final Provider<PatternConfigCentralInteractor> resPatternConfigInteractorProvider;

  public PatternConfigCentralModule_ProvideMethodInteractorFactory(PatternConfigCentralModule module, Provider<PatternConfigCentralInteractor> resPatternConfigInteractorProvider) {
    this.module = module;
    this.resPatternConfigInteractorProvider = resPatternConfigInteractorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor interactor = module.provideMethodInteractor(resPatternConfigInteractorProvider.get());
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  public static Factory<MethodInteractor> create(PatternConfigCentralModule module, Provider<PatternConfigCentralInteractor> resPatternConfigInteractorProvider) {
    return new PatternConfigCentralModule_ProvideMethodInteractorFactory(module, resPatternConfigInteractorProvider);
  }
}
