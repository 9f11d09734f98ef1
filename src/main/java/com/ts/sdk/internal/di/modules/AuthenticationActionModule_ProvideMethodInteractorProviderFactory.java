/*
 * Supplies the MethodInteractor.Provider that the module builds in
 * provideMethodInteractorProvider. The factory takes no other dependencies and keeps no instance,
 * so each get() calls the module again.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideMethodInteractorProviderFactory implements Factory<MethodInteractor.Provider> {
  private final AuthenticationActionModule module;

  public AuthenticationActionModule_ProvideMethodInteractorProviderFactory(
      AuthenticationActionModule module) {  
    this.module = module;
  }

  @Override
  public MethodInteractor.Provider get() {  
    MethodInteractor.Provider provided = module.provideMethodInteractorProvider();
    // Rejects a null module result with NullPointerException, so injection points of
    // MethodInteractor.Provider never receive null from this path.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<MethodInteractor.Provider> create(
      AuthenticationActionModule module) {  
    return new AuthenticationActionModule_ProvideMethodInteractorProviderFactory(module);
  }
}
