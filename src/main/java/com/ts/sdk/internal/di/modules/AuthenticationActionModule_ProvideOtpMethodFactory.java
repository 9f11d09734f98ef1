package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Yields the OTP method object typed as AuthenticationMethodOTP. Each get() calls the module
 * again, with no caching in this class.
 */
public final class AuthenticationActionModule_ProvideOtpMethodFactory implements ProviderFactory<AuthenticationMethodOTP> {
  private final AuthenticationActionModule module;

  public AuthenticationActionModule_ProvideOtpMethodFactory(AuthenticationActionModule module) {  
    this.module = module;
  }

  @Override
  public AuthenticationMethodOTP get() {  
    AuthenticationMethodOTP provided = module.provideOtpMethod();
    // Null is not an allowed result here.
    Preconditions2.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ProviderFactory<AuthenticationMethodOTP> create(AuthenticationActionModule module) {  
    return new AuthenticationActionModule_ProvideOtpMethodFactory(module);
  }
}
