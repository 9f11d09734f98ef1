/*
 * Supplies the fingerprint AuthenticationMethod by calling
 * FingerprintAuthModule.provideAuthenticationMethod on each get() and refusing a null result.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FingerprintAuthModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final FingerprintAuthModule module;

  public FingerprintAuthModule_ProvideAuthenticationMethodFactory(FingerprintAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    // The module returns the authenticator's base method, so every call reads that authenticator's
    // current value.
    AuthenticationMethod ret = module.provideAuthenticationMethod();
    // A null base method throws NullPointerException with this message here.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<AuthenticationMethod> create(FingerprintAuthModule module) {
    return new FingerprintAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
