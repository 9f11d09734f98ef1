/*
 * Supplies the "pin" AuthenticationMethod by calling PINAuthModule.provideAuthenticationMethod on
 * each get() and refusing a null result.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PINAuthModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final PINAuthModule module;

  public PINAuthModule_ProvideAuthenticationMethodFactory(PINAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    // The module reads the authenticator's base method on every call, with no cast and no caching.
    AuthenticationMethod ret = module.provideAuthenticationMethod();
    // A null base method throws NullPointerException with this message.
    Preconditions.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
    return ret;
  }

  public static Factory<AuthenticationMethod> create(PINAuthModule module) {
    return new PINAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
