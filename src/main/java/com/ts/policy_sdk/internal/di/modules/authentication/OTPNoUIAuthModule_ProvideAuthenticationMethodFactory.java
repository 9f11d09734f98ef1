/*
 * Supplies the OTP-typed method for the no-UI flow by calling
 * OTPNoUIAuthModule.provideAuthenticationMethod on each get() and refusing a null result.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OTPNoUIAuthModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethodOTP> {
  private final OTPNoUIAuthModule module;

  public OTPNoUIAuthModule_ProvideAuthenticationMethodFactory(OTPNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethodOTP get() {
    // The module's cast runs on every call, so a non-OTP base method throws ClassCastException
    // here.
    AuthenticationMethodOTP ret = module.provideAuthenticationMethod();
    // A null base method throws NullPointerException with this message.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<AuthenticationMethodOTP> create(OTPNoUIAuthModule module) {
    return new OTPNoUIAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
