/*
 * Supplies the "pin" AuthenticationMethod for the no-UI centralised PIN configuration, calling the
 * module on each get() to read the authenticator's base method.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PINNoUIConfigCentralModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final PINNoUIConfigCentralModule module;

  public PINNoUIConfigCentralModule_ProvideAuthenticationMethodFactory(PINNoUIConfigCentralModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod method = module.provideAuthenticationMethod();
    // A null base method aborts the injection with a NullPointerException carrying this message,
    // so consumers never receive null from this factory.
    Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }

  public static Factory<AuthenticationMethod> create(PINNoUIConfigCentralModule module) {
    return new PINNoUIConfigCentralModule_ProvideAuthenticationMethodFactory(module);
  }
}
