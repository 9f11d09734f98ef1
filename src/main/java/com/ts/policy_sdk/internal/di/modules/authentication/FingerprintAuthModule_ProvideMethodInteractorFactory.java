/*
 * Supplies the fingerprint MethodInteractor. Each get() takes a FingerprintAuthInteractor from the
 * injected provider and passes it to FingerprintAuthModule.provideMethodInteractor, which returns
 * that same object typed as MethodInteractor. A null result is refused.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.FingerprintAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FingerprintAuthModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final FingerprintAuthModule module;

  /**
   * Whether repeated get() calls share one interactor depends on this provider's scope, because
   * this factory caches nothing.
   */
  private final Provider<FingerprintAuthInteractor> interactorProvider;

  public FingerprintAuthModule_ProvideMethodInteractorFactory(FingerprintAuthModule module, Provider<FingerprintAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The module returns its argument, so the result is exactly the instance the provider
    // produced.
    MethodInteractor ret = module.provideMethodInteractor(interactorProvider.get());
    // Throws NullPointerException with this message if the provider yielded null.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<MethodInteractor> create(FingerprintAuthModule module, Provider<FingerprintAuthInteractor> interactorProvider) {
    return new FingerprintAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
