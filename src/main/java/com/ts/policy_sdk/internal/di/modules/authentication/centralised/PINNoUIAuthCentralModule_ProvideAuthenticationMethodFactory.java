/*
 * Dagger Factory that returns the PIN authentication method for the no-UI module. Each get calls
 * PINNoUIAuthCentralModule.provideAuthenticationMethod again and keeps nothing, and create wraps a
 * module in a new factory.
 */
package com.ts.policy_sdk.internal.di.modules.authentication.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PINNoUIAuthCentralModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final PINNoUIAuthCentralModule module;

  public PINNoUIAuthCentralModule_ProvideAuthenticationMethodFactory(
      PINNoUIAuthCentralModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    AuthenticationMethod method = module.provideAuthenticationMethod();
    // A null base method fails here with this message rather than being injected.
    Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }

  public static Factory<AuthenticationMethod> create(
      PINNoUIAuthCentralModule module) {
    return new PINNoUIAuthCentralModule_ProvideAuthenticationMethodFactory(module);
  }
}
