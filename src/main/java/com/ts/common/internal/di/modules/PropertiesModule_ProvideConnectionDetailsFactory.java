package com.ts.common.internal.di.modules;

import com.ts.common.api.SDKBase;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

/**
 * Provider for the connection details. Every get() yields the reference stored in the module at
 * construction.
 */
public final class PropertiesModule_ProvideConnectionDetailsFactory
    implements ProviderFactory<SDKBase.ConnectionDetails> {

  private final PropertiesModule module;

  public PropertiesModule_ProvideConnectionDetailsFactory(PropertiesModule module) {
    this.module = module;
  }

  @Override
  public SDKBase.ConnectionDetails get() {
    SDKBase.ConnectionDetails connectionDetails = module.provideConnectionDetails();
    // Null is checked on each get(), not when the module is built.
    Preconditions2.checkNotNull(
        connectionDetails, "Cannot return null from a non-@Nullable @Provides method");
    return connectionDetails;
  }

  public static ProviderFactory<SDKBase.ConnectionDetails> create(PropertiesModule module) {
    return new PropertiesModule_ProvideConnectionDetailsFactory(module);
  }
}
