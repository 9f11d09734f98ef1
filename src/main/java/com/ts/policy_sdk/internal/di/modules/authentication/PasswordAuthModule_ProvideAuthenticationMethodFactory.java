/*
 * Supplies the "password" AuthenticationMethod from a PasswordAuthModule. It calls
 * provideAuthenticationMethod on each get() and throws a NullPointerException when that returns
 * null.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordAuthModule_ProvideAuthenticationMethodFactory
    implements Factory<AuthenticationMethod> {
  private final PasswordAuthModule module;

  public PasswordAuthModule_ProvideAuthenticationMethodFactory(PasswordAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod method = module.provideAuthenticationMethod();
    // A null base method from the authenticator is reported here, when it is injected.
    Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }

  /**
   * Wraps the module without caching, so every get() reads the authenticator again.
   */
  public static Factory<AuthenticationMethod> create(PasswordAuthModule module) {
    return new PasswordAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
