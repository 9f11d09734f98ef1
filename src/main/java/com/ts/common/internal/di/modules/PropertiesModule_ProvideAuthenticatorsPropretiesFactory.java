/*
 * Wraps PropertiesModule as a Dagger Factory for authenticator properties. Each get() asks the
 * module for its stored value, rejects null and returns the value.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.SDKBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertiesModule_ProvideAuthenticatorsPropretiesFactory
    implements Factory<SDKBase.AuthenticatorsProperties> {

  private final PropertiesModule module;

  public PropertiesModule_ProvideAuthenticatorsPropretiesFactory(PropertiesModule module) {
    this.module = module;
  }

  @Override
  public SDKBase.AuthenticatorsProperties get() {
    SDKBase.AuthenticatorsProperties authenticatorsProperties = module.provideAuthenticatorsPropreties();
    // A null passed to the module's constructor only surfaces here, as a NullPointerException with
    // this message, not when the module is built.
    Preconditions.checkNotNull(
        authenticatorsProperties, "Cannot return null from a non-@Nullable @Provides method");
    return authenticatorsProperties;
  }

  public static Factory<SDKBase.AuthenticatorsProperties> create(PropertiesModule module) {
    return new PropertiesModule_ProvideAuthenticatorsPropretiesFactory(module);
  }
}
