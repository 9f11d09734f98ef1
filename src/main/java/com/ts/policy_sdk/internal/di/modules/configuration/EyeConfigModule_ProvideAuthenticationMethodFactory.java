/*
 * Supplies the AuthenticationMethod named "eye" by asking EyeConfigModule, which returns its
 * authenticator's base method each time get() runs.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class EyeConfigModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final EyeConfigModule module;

  public EyeConfigModule_ProvideAuthenticationMethodFactory(EyeConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {  
    // No value is cached here; a null base method from the authenticator throws at this check.
    return Preconditions.checkNotNull(
    module.provideAuthenticationMethod(), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationMethod> create(EyeConfigModule module) {  
    return new EyeConfigModule_ProvideAuthenticationMethodFactory(module);
  }
}
