/*
 * Supplies the "pin" MethodInteractor. Each get() takes a PINAuthInteractor from the injected
 * provider and passes it through PINAuthModule.provideMethodInteractor, which returns the same
 * object. A null result is refused.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.PINAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PINAuthModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final PINAuthModule module;

  /**
   * This factory caches nothing, so the provider's scope decides whether get() calls share one
   * interactor.
   */
  private final Provider<PINAuthInteractor> interactorProvider;

  public PINAuthModule_ProvideMethodInteractorFactory(PINAuthModule module, Provider<PINAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The provider runs before the module, which only returns what it is given.
    MethodInteractor ret = module.provideMethodInteractor(interactorProvider.get());
    // Throws NullPointerException with this message on null.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<MethodInteractor> create(PINAuthModule module, Provider<PINAuthInteractor> interactorProvider) {
    return new PINAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
