package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import unnamed.Preconditions2;
import unnamed.ProviderFactory;

/**
 * Supplies the authenticator itself as the MethodInteractorListener, via OTPNoUIAuthModule.
 */
public final class OTPNoUIAuthModule_ProvideInteractorListenerFactory implements ProviderFactory<MethodInteractor.MethodInteractorListener> {
  private final OTPNoUIAuthModule module;

  public OTPNoUIAuthModule_ProvideInteractorListenerFactory(OTPNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public MethodInteractor.MethodInteractorListener get() {
    MethodInteractor.MethodInteractorListener ret = module.provideInteractorListener();
    // A null authenticator given to the module is caught here, not when the module is built.
    Preconditions2.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static ProviderFactory<MethodInteractor.MethodInteractorListener> create(OTPNoUIAuthModule module) {
    return new OTPNoUIAuthModule_ProvideInteractorListenerFactory(module);
  }
}
