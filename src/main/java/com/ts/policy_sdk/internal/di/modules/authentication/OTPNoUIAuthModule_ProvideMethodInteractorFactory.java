package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.no_ui.policy.actions.authentication.OTPNoUIAuthInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Provider;

import unnamed.Preconditions2;
import unnamed.ProviderFactory;

/**
 * Exposes OTPNoUIAuthInteractor as the "otp" MethodInteractor via OTPNoUIAuthModule.
 */
public final class OTPNoUIAuthModule_ProvideMethodInteractorFactory implements ProviderFactory<MethodInteractor> {
  private final OTPNoUIAuthModule module;

  private final Provider<OTPNoUIAuthInteractor> interactorProvider;

  public OTPNoUIAuthModule_ProvideMethodInteractorFactory(OTPNoUIAuthModule module, Provider<OTPNoUIAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MethodInteractor get() {
    // The interactor is looked up on each call and this class keeps nothing, so reuse depends on
    // the interactor provider's scope.
    MethodInteractor ret = module.provideMethodInteractor(interactorProvider.get());
    Preconditions2.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static ProviderFactory<MethodInteractor> create(OTPNoUIAuthModule module, Provider<OTPNoUIAuthInteractor> interactorProvider) {
    return new OTPNoUIAuthModule_ProvideMethodInteractorFactory(module, interactorProvider);
  }
}
