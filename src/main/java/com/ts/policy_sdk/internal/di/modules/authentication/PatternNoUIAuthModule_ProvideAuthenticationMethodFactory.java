/*
 * Supplies the "pattern" AuthenticationMethod of a PatternNoUIAuthModule. Each get() calls the
 * module's provideAuthenticationMethod and throws a NullPointerException when that returns null.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatternNoUIAuthModule_ProvideAuthenticationMethodFactory
    implements Factory<AuthenticationMethod> {
  private final PatternNoUIAuthModule module;

  public PatternNoUIAuthModule_ProvideAuthenticationMethodFactory(PatternNoUIAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod method = module.provideAuthenticationMethod();
    // A null base method from the authenticator fails here with this message instead of at first
    // use.
    Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }

  /**
   * Equivalent to the constructor; nothing is cached, so every get() asks the module again.
   */
  public static Factory<AuthenticationMethod> create(PatternNoUIAuthModule module) {
    return new PatternNoUIAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
