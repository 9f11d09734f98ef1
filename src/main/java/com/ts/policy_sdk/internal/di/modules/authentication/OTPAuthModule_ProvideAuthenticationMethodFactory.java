/*
 * Supplies the OTP-typed method by calling OTPAuthModule.provideAuthenticationMethod on each get()
 * and refusing a null result.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OTPAuthModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethodOTP> {
  private final OTPAuthModule module;

  public OTPAuthModule_ProvideAuthenticationMethodFactory(OTPAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethodOTP get() {
    // The module's cast runs on every call, so a non-OTP base method fails here with
    // ClassCastException.
    AuthenticationMethodOTP ret = module.provideAuthenticationMethod();
    // A null base method passes that cast and is rejected with NullPointerException here.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<AuthenticationMethodOTP> create(OTPAuthModule module) {
    return new OTPAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
