package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionInteractor;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Exposes the module's menu interactor as AuthenticationActionInteractor. Each get() asks the
 * module again, which returns the instance it has held since construction.
 */
public final class ConfigurationModule_ProvideAuthActionInteractorFactory

  implements ProviderFactory<AuthenticationActionInteractor> {

  private final ConfigurationModule module;

  public ConfigurationModule_ProvideAuthActionInteractorFactory(
    ConfigurationModule module) {
    this.module = module;
  }

  public static ProviderFactory<AuthenticationActionInteractor> create(
    ConfigurationModule module) {
    return new ConfigurationModule_ProvideAuthActionInteractorFactory(
      module);
  }

  @Override
  public AuthenticationActionInteractor get() {
    AuthenticationActionInteractor interactor = module.provideAuthActionInteractor();
    // A null from the module fails here rather than reaching the caller.
    Preconditions2.checkNotNull(
        interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
