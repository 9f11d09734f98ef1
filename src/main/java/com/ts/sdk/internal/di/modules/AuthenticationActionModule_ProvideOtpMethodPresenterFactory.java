/*
 * Supplies an OtpMethodPresenter by resolving an OtpMethodPresenterImpl from the stored provider
 * and handing it to the module's provideOtpMethodPresenter. Only the module's return value reaches
 * the caller, typed as the OtpMethodPresenter interface and after a non-null check.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.otp.OtpMethodPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideOtpMethodPresenterFactory implements Factory<OtpMethodPresenter> {
  private final AuthenticationActionModule module;

  private final Provider<OtpMethodPresenterImpl> _presenterProvider;

  public AuthenticationActionModule_ProvideOtpMethodPresenterFactory(
      AuthenticationActionModule module, Provider<OtpMethodPresenterImpl> _presenterProvider) {  
    this.module = module;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public OtpMethodPresenter get() {  
    // The provider is called first and the module second. If resolving the implementation throws,
    // the module method is never invoked for this call.
    OtpMethodPresenter provided = module.provideOtpMethodPresenter(_presenterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<OtpMethodPresenter> create(AuthenticationActionModule module,
      Provider<OtpMethodPresenterImpl> _presenterProvider) {  
    return new AuthenticationActionModule_ProvideOtpMethodPresenterFactory(module, _presenterProvider);
  }
}
