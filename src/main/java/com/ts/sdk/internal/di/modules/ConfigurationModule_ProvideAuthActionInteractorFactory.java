/*
 * Supplies the AuthenticationActionInteractor by calling
 * ConfigurationModule.provideAuthActionInteractor on each get(). That call returns the menu
 * interactor the module received at construction, and a null result is refused.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationActionInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvideAuthActionInteractorFactory

  implements Factory<AuthenticationActionInteractor> {

  private final ConfigurationModule module;

  public ConfigurationModule_ProvideAuthActionInteractorFactory(
    ConfigurationModule module) {
    this.module = module;
  }

  public static Factory<AuthenticationActionInteractor> create(
    ConfigurationModule module) {
    return new ConfigurationModule_ProvideAuthActionInteractorFactory(
      module);
  }

  @Override
  public AuthenticationActionInteractor get() {
    AuthenticationActionInteractor interactor = module.provideAuthActionInteractor();
    // If the module was built with a null menu interactor, this throws NullPointerException when
    // the interactor is first requested, not when the module is created.
    Preconditions.checkNotNull(
        interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
