/*
 * Supplies the "otp" MethodInteractor for the UI flow. Each get() takes an OTPAuthInteractor from
 * the provider, and OTPAuthModule.provideMethodInteractor returns that same object as a
 * MethodInteractor. A null result is refused.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.policy.actions.authentication.OTPAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OTPAuthModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final OTPAuthModule module;

  /**
   * This factory caches nothing, so the provider's own scope decides whether get() calls share one
   * interactor.
   */
  private final Provider<OTPAuthInteractor> interactorProvider;

  public OTPAuthModule_ProvideMethodInteractorFactory(OTPAuthModule module, Provider<OTPAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The provider runs first, and the module only returns what it receives.
    MethodInteractor ret = module.provideMethodInteractor(interactorProvider.get());
    // Throws NullPointerException with this message on a null interactor.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<MethodInteractor> create(OTPAuthModule module, Provider<OTPAuthInteractor> interactorProvider) {
    return new OTPAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
