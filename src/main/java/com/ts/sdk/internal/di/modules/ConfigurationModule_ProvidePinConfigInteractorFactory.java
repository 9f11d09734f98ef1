/*
 * Produces the MethodInteractor built by ConfigurationModule.providePinConfigInteractor from a
 * PinConfigInteractor. Each get() takes a fresh value from interactorProvider, passes it to the
 * module, and throws NullPointerException if the module returns null. create() is a plain
 * constructor wrapper.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.configuration.methods.PinConfigInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidePinConfigInteractorFactory implements Factory<MethodInteractor> {
  private final ConfigurationModule module;

  private final Provider<PinConfigInteractor> interactorProvider;

  public ConfigurationModule_ProvidePinConfigInteractorFactory(ConfigurationModule module, Provider<PinConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The dependency is fetched before the module call on every invocation, so any failure inside
    // the provider surfaces here, from get().
    MethodInteractor provided = module.providePinConfigInteractor(interactorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(ConfigurationModule module, Provider<PinConfigInteractor> interactorProvider) {
    return new ConfigurationModule_ProvidePinConfigInteractorFactory(module, interactorProvider);
  }
}
