/*
 * Supplies the OtpMethodPresenter interface. Each get() takes an OtpMethodPresenterImpl from the
 * injected provider and passes it through OTPAuthModule.provideMethodPresenter, which returns it
 * unchanged, so consumers hold the concrete presenter behind its interface. A null result is
 * refused.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OTPAuthModule_ProvideMethodPresenterFactory implements Factory<OtpMethodPresenter> {
  private final OTPAuthModule module;

  /**
   * The provider's scope decides whether get() calls share one presenter, because this class
   * caches nothing.
   */
  private final Provider<OtpMethodPresenterImpl> presenterProvider;

  public OTPAuthModule_ProvideMethodPresenterFactory(OTPAuthModule module, Provider<OtpMethodPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OtpMethodPresenter get() {
    // The provider is called before the module, so errors from building the presenter surface
    // first.
    OtpMethodPresenter ret = module.provideMethodPresenter(presenterProvider.get());
    // Throws NullPointerException with this message if null comes back.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<OtpMethodPresenter> create(OTPAuthModule module, Provider<OtpMethodPresenterImpl> presenterProvider) {
    return new OTPAuthModule_ProvideMethodPresenterFactory(module, presenterProvider);
  }
}
