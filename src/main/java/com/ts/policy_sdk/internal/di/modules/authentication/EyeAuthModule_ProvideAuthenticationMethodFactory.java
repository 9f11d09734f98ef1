/*
 * Dagger Factory for the "eye" AuthenticationMethod, returning the authenticator's base method. It
 * holds no cache and asks the module again on each get(). A null base method fails with a
 * NullPointerException carrying the given message.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class EyeAuthModule_ProvideAuthenticationMethodFactory
    implements Factory<AuthenticationMethod> {
  private final EyeAuthModule module;
  public EyeAuthModule_ProvideAuthenticationMethodFactory(EyeAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod method = module.provideAuthenticationMethod();
    Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }

  public static Factory<AuthenticationMethod> create(EyeAuthModule module) {
    return new EyeAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
