/*
 * Dagger factory that yields the pattern authentication method by calling the module's method on
 * every get() and refusing a null value.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatternConfigModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final PatternConfigModule module;

  public PatternConfigModule_ProvideAuthenticationMethodFactory(PatternConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod result = module.provideAuthenticationMethod();
    // Throws NullPointerException with this message when the authenticator's base method is null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Static shortcut equivalent to calling the constructor.
   */
  public static Factory<AuthenticationMethod> create(PatternConfigModule module) {
    return new PatternConfigModule_ProvideAuthenticationMethodFactory(module);
  }
}
