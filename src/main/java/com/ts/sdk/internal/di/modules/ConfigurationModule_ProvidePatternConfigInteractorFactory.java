/*
 * Adapts ConfigurationModule.providePatternConfigInteractor to Dagger's Factory interface so the
 * graph can hand out a MethodInteractor. Each get() first pulls a PatternConfigInteractor from the
 * injected provider, then passes it to the module method and returns the result. A null result is
 * rejected rather than returned. The static create() only wraps the two arguments, and this class
 * caches nothing between calls.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.configuration.methods.PatternConfigInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidePatternConfigInteractorFactory implements Factory<MethodInteractor> {
  private final ConfigurationModule module;

  private final Provider<PatternConfigInteractor> interactorProvider;

  public ConfigurationModule_ProvidePatternConfigInteractorFactory(ConfigurationModule module, Provider<PatternConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor provided = module.providePatternConfigInteractor(interactorProvider.get());
    // If the module returns null, this throws NullPointerException with this message, so callers
    // of get() never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(ConfigurationModule module, Provider<PatternConfigInteractor> interactorProvider) {
    return new ConfigurationModule_ProvidePatternConfigInteractorFactory(module, interactorProvider);
  }
}
