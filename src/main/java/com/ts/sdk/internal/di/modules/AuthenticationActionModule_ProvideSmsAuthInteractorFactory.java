/*
 * Supplies the SMS MethodInteractor. get() pulls an SmsAuthInteractor from the injected provider,
 * lets AuthenticationActionModule.provideSmsAuthInteractor expose it as the generic
 * MethodInteractor, and rejects null. Consumers therefore depend only on the MethodInteractor
 * interface, while the graph builds the concrete SMS class.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsAuthInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideSmsAuthInteractorFactory
  implements Factory<MethodInteractor> {

  private final AuthenticationActionModule module;

  /**
   * Consulted once per get() call; this factory does not cache what it returns.
   */
  private final Provider<SmsAuthInteractor> interactorProvider;

  public AuthenticationActionModule_ProvideSmsAuthInteractorFactory(
    AuthenticationActionModule module,
    Provider<SmsAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static Factory<MethodInteractor> create(
    AuthenticationActionModule module,
    Provider<SmsAuthInteractor> interactorProvider) {
    return new AuthenticationActionModule_ProvideSmsAuthInteractorFactory(
      module,
      interactorProvider);
  }

  @Override
  public MethodInteractor get() {
    MethodInteractor interactor = module.provideSmsAuthInteractor(interactorProvider.get());
    // A null from the module raises NullPointerException with the message below.
    Preconditions.checkNotNull(
        interactor,
        "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
