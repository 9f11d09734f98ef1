/*
 * Supplies the MethodInteractorListener, which OTPNoUIAuthModule fills with its AuthenticatorImpl,
 * so an interactor that asks for a listener gets the authenticator.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OTPNoUIAuthModule_ProvideInteractorListenerFactory implements Factory<MethodInteractor.MethodInteractorListener> {
  private final OTPNoUIAuthModule module;

  public OTPNoUIAuthModule_ProvideInteractorListenerFactory(OTPNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public MethodInteractor.MethodInteractorListener get() {
    // Each call reads the module's authenticator field again.
    MethodInteractor.MethodInteractorListener ret = module.provideInteractorListener();
    // A module built with a null authenticator makes this throw NullPointerException with this
    // message.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<MethodInteractor.MethodInteractorListener> create(OTPNoUIAuthModule module) {
    return new OTPNoUIAuthModule_ProvideInteractorListenerFactory(module);
  }
}
