/*
 * Dagger factory that produces the password authentication method by delegating each get() call to
 * the module it wraps, and rejects a null result.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordNoUIConfigModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final PasswordNoUIConfigModule module;

  public PasswordNoUIConfigModule_ProvideAuthenticationMethodFactory(PasswordNoUIConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    // Nothing is cached here, so every call asks the module again.
    AuthenticationMethod result = module.provideAuthenticationMethod();
    // Throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<AuthenticationMethod> create(PasswordNoUIConfigModule module) {
    return new PasswordNoUIConfigModule_ProvideAuthenticationMethodFactory(module);
  }
}
