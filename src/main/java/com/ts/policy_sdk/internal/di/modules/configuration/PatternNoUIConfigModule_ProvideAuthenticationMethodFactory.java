/*
 * Dagger factory that produces the pattern authentication method for the no-UI flow by delegating
 * each get() to the wrapped module and rejecting null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatternNoUIConfigModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final PatternNoUIConfigModule module;

  public PatternNoUIConfigModule_ProvideAuthenticationMethodFactory(PatternNoUIConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    // The module reads the base method from its authenticator at call time, and the factory stores
    // no result of its own.
    AuthenticationMethod result = module.provideAuthenticationMethod();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<AuthenticationMethod> create(PatternNoUIConfigModule module) {
    return new PatternNoUIConfigModule_ProvideAuthenticationMethodFactory(module);
  }
}
