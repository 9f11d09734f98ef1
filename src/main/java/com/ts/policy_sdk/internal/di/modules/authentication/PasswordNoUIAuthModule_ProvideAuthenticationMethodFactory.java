/*
 * Supplies the "password" AuthenticationMethod of a PasswordNoUIAuthModule. Each get() calls
 * provideAuthenticationMethod on the module and throws a NullPointerException if the result is
 * null.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordNoUIAuthModule_ProvideAuthenticationMethodFactory
    implements Factory<AuthenticationMethod> {
  private final PasswordNoUIAuthModule module;

  public PasswordNoUIAuthModule_ProvideAuthenticationMethodFactory(PasswordNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod method = module.provideAuthenticationMethod();
    // A null base method from the authenticator fails here with this message rather than
    // downstream.
    Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }

  /**
   * Equivalent to the constructor; no result is stored between get() calls.
   */
  public static Factory<AuthenticationMethod> create(PasswordNoUIAuthModule module) {
    return new PasswordNoUIAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
