/*
 * Provides the face configuration MethodInteractor. A FaceConfigInteractor from the injected
 * provider is handed to ConfigurationModule.provideFaceConfigInteractor on every get, and the
 * module's non-null result is returned under the MethodInteractor type.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.configuration.methods.FaceConfigInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvideFaceConfigInteractorFactory
    implements Factory<MethodInteractor> {
  private final ConfigurationModule module;

  private final Provider<FaceConfigInteractor> interactorProvider;

  public ConfigurationModule_ProvideFaceConfigInteractorFactory(
      ConfigurationModule module,
      Provider<FaceConfigInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The concrete interactor is obtained first, then the module method chooses what instance to
    // expose for it.
    MethodInteractor provided = module.provideFaceConfigInteractor(interactorProvider.get());
    // Throws NullPointerException if the module returned null, so callers may rely on a non-null
    // interactor.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor> create(
      ConfigurationModule module,
      Provider<FaceConfigInteractor> interactorProvider) {
    return new ConfigurationModule_ProvideFaceConfigInteractorFactory(module, interactorProvider);
  }
}
