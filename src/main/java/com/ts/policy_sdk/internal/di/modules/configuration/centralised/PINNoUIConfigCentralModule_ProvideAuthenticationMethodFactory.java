package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * No-UI counterpart of the PIN method factory. Each get() calls the module, and a null base method
 * is rejected here instead of reaching callers.
 */
public final class PINNoUIConfigCentralModule_ProvideAuthenticationMethodFactory implements ProviderFactory<AuthenticationMethod> {
  private final PINNoUIConfigCentralModule module;

  public PINNoUIConfigCentralModule_ProvideAuthenticationMethodFactory(PINNoUIConfigCentralModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod method = module.provideAuthenticationMethod();
    Preconditions2.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }

  public static ProviderFactory<AuthenticationMethod> create(PINNoUIConfigCentralModule module) {
    return new PINNoUIConfigCentralModule_ProvideAuthenticationMethodFactory(module);
  }
}
