/*
 * Supplies an AuthenticationMethodOTP from the module's provideOtpMethod and has no dependencies
 * of its own. Every get() calls the module again and checks the result for null.
 */
package com.ts.sdk.internal.di.modules;

import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationActionModule_ProvideOtpMethodFactory implements Factory<AuthenticationMethodOTP> {
  private final AuthenticationActionModule module;

  public AuthenticationActionModule_ProvideOtpMethodFactory(AuthenticationActionModule module) {  
    this.module = module;
  }

  @Override
  public AuthenticationMethodOTP get() {  
    AuthenticationMethodOTP provided = module.provideOtpMethod();
    // A null return becomes a NullPointerException carrying this message, which stops it before it
    // reaches the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AuthenticationMethodOTP> create(AuthenticationActionModule module) {  
    return new AuthenticationActionModule_ProvideOtpMethodFactory(module);
  }
}
