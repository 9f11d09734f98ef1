/*
 * Supplies the "pattern" AuthenticationMethod for the centralised pattern UI configuration. On
 * each get() it asks the module for the authenticator's base method and fails with a
 * NullPointerException on null.
 */
package com.ts.policy_sdk.internal.di.modules.configuration.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatternConfigCentralModule_ProvideAuthenticationMethodFactory implements Factory<AuthenticationMethod> {
  private final PatternConfigCentralModule module;

  public PatternConfigCentralModule_ProvideAuthenticationMethodFactory(PatternConfigCentralModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationMethod get() {
    // The value is not cached; each call re-reads the base method, so results track whatever the
    // authenticator reports at that moment.
    AuthenticationMethod method = module.provideAuthenticationMethod();
    Preconditions.checkNotNull(method, "Cannot return null from a non-@Nullable @Provides method");
    return method;
  }

  public static Factory<AuthenticationMethod> create(PatternConfigCentralModule module) {
    return new PatternConfigCentralModule_ProvideAuthenticationMethodFactory(module);
  }
}
