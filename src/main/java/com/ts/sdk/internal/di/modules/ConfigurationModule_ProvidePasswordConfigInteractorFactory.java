/*
 * Exposes the password configuration MethodInteractor. A PasswordConfigInteractor from the
 * injected provider is passed to ConfigurationModule.providePasswordConfigInteractor on every get,
 * and the result is returned under the MethodInteractor type after a null check.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.configuration.methods.PasswordConfigInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvidePasswordConfigInteractorFactory
    implements Factory<MethodInteractor> {
  private final ConfigurationModule module;

  private final Provider<PasswordConfigInteractor> interactorProvider;

  public ConfigurationModule_ProvidePasswordConfigInteractorFactory(
      ConfigurationModule module,
      Provider<PasswordConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // Resolves the concrete interactor first, then lets the module method pick the instance this
    // binding exposes.
    MethodInteractor provided = module.providePasswordConfigInteractor(interactorProvider.get());
    // Throws NullPointerException when the module returns null, so injection never yields a null
    // password interactor.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(
      ConfigurationModule module,
      Provider<PasswordConfigInteractor> interactorProvider) {
    return new ConfigurationModule_ProvidePasswordConfigInteractorFactory(module, interactorProvider);
  }
}
