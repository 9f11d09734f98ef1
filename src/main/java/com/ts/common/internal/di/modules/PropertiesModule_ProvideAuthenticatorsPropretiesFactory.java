package com.ts.common.internal.di.modules;

import com.ts.common.api.SDKBase;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Provider for the authenticator properties. Each get() asks the module again, which returns the
 * same stored reference every time.
 */
public final class PropertiesModule_ProvideAuthenticatorsPropretiesFactory
    implements ProviderFactory<SDKBase.AuthenticatorsProperties> {

  private final PropertiesModule module;

  public PropertiesModule_ProvideAuthenticatorsPropretiesFactory(PropertiesModule module) {
    this.module = module;
  }

  @Override
  public SDKBase.AuthenticatorsProperties get() {
    SDKBase.AuthenticatorsProperties authenticatorsProperties = module.provideAuthenticatorsPropreties();
    // Null is checked here, when get() is called, not when the module was constructed.
    Preconditions2.checkNotNull(
        authenticatorsProperties, "Cannot return null from a non-@Nullable @Provides method");
    return authenticatorsProperties;
  }

  public static ProviderFactory<SDKBase.AuthenticatorsProperties> create(PropertiesModule module) {
    return new PropertiesModule_ProvideAuthenticatorsPropretiesFactory(module);
  }
}
