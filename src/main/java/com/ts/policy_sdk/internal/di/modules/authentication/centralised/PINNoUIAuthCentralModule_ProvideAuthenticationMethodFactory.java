package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import unnamed.qf3;
import unnamed.sf3;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PINNoUIAuthCentralModule_ProvideAuthenticationMethodFactory implements qf3<AuthenticationMethod> {
  private final PINNoUIAuthCentralModule module;

  public PINNoUIAuthCentralModule_ProvideAuthenticationMethodFactory(
      PINNoUIAuthCentralModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    // The module is called on every get(). This class keeps no cached instance.
    AuthenticationMethod method = module.provideAuthenticationMethod();
    // The module method is not marked @Nullable, so a null result breaks the binding rule in this
    // message.
    sf3.a(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }

  public static qf3<AuthenticationMethod> create(
      PINNoUIAuthCentralModule module) {
    return new PINNoUIAuthCentralModule_ProvideAuthenticationMethodFactory(module);
  }
}
