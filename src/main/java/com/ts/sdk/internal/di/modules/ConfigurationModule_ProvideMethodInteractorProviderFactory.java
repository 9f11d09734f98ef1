/*
 * Provides MethodInteractor.Provider on each get by calling
 * ConfigurationModule.provideMethodInteractorProvider. It takes no dependency beyond the module
 * and rejects a null result.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigurationModule_ProvideMethodInteractorProviderFactory
    implements Factory<MethodInteractor.Provider> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideMethodInteractorProviderFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public MethodInteractor.Provider get() {
    MethodInteractor.Provider provided = module.provideMethodInteractorProvider();
    // A null from provideMethodInteractorProvider throws NullPointerException, so the
    // MethodInteractor.Provider handed out is never null.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor.Provider> create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideMethodInteractorProviderFactory(module);
  }
}
