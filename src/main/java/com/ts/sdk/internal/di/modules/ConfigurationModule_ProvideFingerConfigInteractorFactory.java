/*
 * Supplies the fingerprint configuration MethodInteractor. Each get takes a
 * FingerprintConfigInteractor from the provider, passes it to
 * ConfigurationModule.provideFingerConfigInteractor, and returns the module's answer only if it is
 * non-null.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.configuration.methods.FingerprintConfigInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvideFingerConfigInteractorFactory
    implements Factory<MethodInteractor> {
  private final ConfigurationModule module;

  /**
   * Holds the provider for the concrete fingerprint interactor. It is read on each get and never
   * replaced.
   */
  private final Provider<FingerprintConfigInteractor> interactorProvider;

  public ConfigurationModule_ProvideFingerConfigInteractorFactory(
      ConfigurationModule module,
      Provider<FingerprintConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The module method maps the concrete FingerprintConfigInteractor to the MethodInteractor this
    // binding exposes.
    MethodInteractor provided = module.provideFingerConfigInteractor(interactorProvider.get());
    // Null from the module causes a NullPointerException with the message below.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(
      ConfigurationModule module,
      Provider<FingerprintConfigInteractor> interactorProvider) {
    return new ConfigurationModule_ProvideFingerConfigInteractorFactory(module, interactorProvider);
  }
}
