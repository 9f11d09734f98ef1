package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import unnamed.Preconditions2;
import unnamed.ProviderFactory;

/**
 * Supplies the "face" AuthenticationMethod from the authenticator's base method.
 */
public final class FaceConfigModule_ProvideAuthenticationMethodFactory implements ProviderFactory<AuthenticationMethod> {
  private final FaceConfigModule module;

  public FaceConfigModule_ProvideAuthenticationMethodFactory(FaceConfigModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {  
    // getBaseMethod runs on every get(), and a null result meets the non-@Nullable check.
    return Preconditions2.checkNotNull(
    module.provideAuthenticationMethod(), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProviderFactory<AuthenticationMethod> create(FaceConfigModule module) {  
    return new FaceConfigModule_ProvideAuthenticationMethodFactory(module);
  }
}
