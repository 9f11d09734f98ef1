/*
 * Supplies the SMS method presenter. get() resolves an SmsMethodPresenterImpl through its
 * provider, passes it to AuthenticationActionModule.provideSmsMethodPresenter to get the
 * SmsMethodPresenter interface, and checks the result for null. Binding the interface this way
 * lets consumers ask for SmsMethodPresenter while the graph builds the implementation.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsMethodPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.sms.SmsMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideSmsMethodPresenterFactory
  implements Factory<SmsMethodPresenter> {

  private final AuthenticationActionModule module;

  private final Provider<SmsMethodPresenterImpl> presenterProvider;

  public AuthenticationActionModule_ProvideSmsMethodPresenterFactory(
    AuthenticationActionModule module,
    Provider<SmsMethodPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<SmsMethodPresenter> create(
    AuthenticationActionModule module,
    Provider<SmsMethodPresenterImpl> presenterProvider) {
    return new AuthenticationActionModule_ProvideSmsMethodPresenterFactory(
      module,
      presenterProvider);
  }

  @Override
  public SmsMethodPresenter get() {
    // The provider is called first because the module method needs the implementation as its
    // argument.
    SmsMethodPresenter presenter = module.provideSmsMethodPresenter(presenterProvider.get());
    // A null here becomes a NullPointerException.
    Preconditions.checkNotNull(
        presenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
