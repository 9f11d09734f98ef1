package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import unnamed.Preconditions2;
import unnamed.ProviderFactory;

public final class EyeAuthModule_ProvideAuthenticationMethodFactory
    implements ProviderFactory<AuthenticationMethod> {
  private final EyeAuthModule module;
  public EyeAuthModule_ProvideAuthenticationMethodFactory(EyeAuthModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    // getBaseMethod() is read on every call. It throws if the authenticator has no base method at
    // that moment.
    AuthenticationMethod method = module.provideAuthenticationMethod();
    Preconditions2.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return (AuthenticationMethod) method;
  }

  public static ProviderFactory<AuthenticationMethod> create(EyeAuthModule module) {
    return new EyeAuthModule_ProvideAuthenticationMethodFactory(module);
  }
}
