/*
 * Supplies the "pin" AuthenticationMethod of a PINNoUIAuthModule. Each get() calls the module's
 * provideAuthenticationMethod and throws a NullPointerException if that returns null.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PINNoUIAuthModule_ProvideAuthenticationMethodFactory
    implements Factory<AuthenticationMethod> {
  private final PINNoUIAuthModule module;

  public PINNoUIAuthModule_ProvideAuthenticationMethodFactory(PINNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod method = module.provideAuthenticationMethod();
    // A null base method from the authenticator surfaces here, at injection time, instead of at
    // its first use.
    Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }

  /**
   * Equivalent to the constructor; with no caching, repeated get() calls read the authenticator
   * each time.
   */
  public static Factory<AuthenticationMethod> create(PINNoUIAuthModule module) {
    return new PINNoUIAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
