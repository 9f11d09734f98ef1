/*
 * Exposes the eye configuration flow's MethodInteractor to the Dagger graph. On each get an
 * EyeConfigInteractor is taken from the provider and given to
 * ConfigurationModule.provideEyeConfigInteractor. The result is returned as the general
 * MethodInteractor type only if it is non-null.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.configuration.methods.EyeConfigInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvideEyeConfigInteractorFactory
    implements Factory<MethodInteractor> {
  private final ConfigurationModule module;

  /**
   * Supplies the concrete EyeConfigInteractor. It is consulted lazily, on get, not at
   * construction.
   */
  private final Provider<EyeConfigInteractor> interactorProvider;

  public ConfigurationModule_ProvideEyeConfigInteractorFactory(
      ConfigurationModule module,
      Provider<EyeConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The module method decides what instance the binding exposes for the provided
    // EyeConfigInteractor.
    MethodInteractor provided = module.provideEyeConfigInteractor(interactorProvider.get());
    // A null return throws NullPointerException instead of being passed on.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(
      ConfigurationModule module,
      Provider<EyeConfigInteractor> interactorProvider) {
    return new ConfigurationModule_ProvideEyeConfigInteractorFactory(module, interactorProvider);
  }
}
