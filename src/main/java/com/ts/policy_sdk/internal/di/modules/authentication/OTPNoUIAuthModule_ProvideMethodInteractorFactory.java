/*
 * Supplies the "otp" MethodInteractor for the no-UI flow. Each get() takes an
 * OTPNoUIAuthInteractor from the injected provider, and OTPNoUIAuthModule.provideMethodInteractor
 * returns that same object as a MethodInteractor. A null result is refused.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.OTPNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OTPNoUIAuthModule_ProvideMethodInteractorFactory implements Factory<MethodInteractor> {
  private final OTPNoUIAuthModule module;

  /**
   * This factory caches nothing, so the provider's scope decides whether get() calls share one
   * interactor.
   */
  private final Provider<OTPNoUIAuthInteractor> interactorProvider;

  public OTPNoUIAuthModule_ProvideMethodInteractorFactory(OTPNoUIAuthModule module, Provider<OTPNoUIAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The provider is called first, and the module only returns its argument.
    MethodInteractor ret = module.provideMethodInteractor(interactorProvider.get());
    // Throws NullPointerException with this message on null.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<MethodInteractor> create(OTPNoUIAuthModule module, Provider<OTPNoUIAuthInteractor> interactorProvider) {
    return new OTPNoUIAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
