/*
 * Supplies the pattern MethodInteractor backed by PatternConfigCentralInteractor. On each get the
 * provider yields a PatternConfigCentralInteractor, and
 * ConfigurationModule.providePatternConfigCentralInteractor turns it into the exposed
 * MethodInteractor. The result is checked for null before it is returned.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.configuration.methods.centralised.PatternConfigCentralInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvidePatternConfigCentralInteractorFactory
    implements Factory<MethodInteractor> {
  private final ConfigurationModule module;

  /**
   * Provider for the concrete pattern interactor. It is read once per get and never reassigned.
   */
  private final Provider<PatternConfigCentralInteractor> interactorProvider;

  public ConfigurationModule_ProvidePatternConfigCentralInteractorFactory(
      ConfigurationModule module,
      Provider<PatternConfigCentralInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The module method receives the concrete interactor and returns the MethodInteractor instance
    // the graph will inject.
    MethodInteractor provided =
        module.providePatternConfigCentralInteractor(interactorProvider.get());
    // A null module result throws NullPointerException with the message below, so callers never
    // see null.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(
      ConfigurationModule module,
      Provider<PatternConfigCentralInteractor> interactorProvider) {
    return new ConfigurationModule_ProvidePatternConfigCentralInteractorFactory(
        module, interactorProvider);
  }
}
