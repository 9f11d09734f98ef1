/*
 * Adapts PropertiesModule to a Dagger Factory for connection details. get() reads the module's
 * stored value each time, so every call returns the same object that was passed to the module's
 * constructor.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.SDKBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertiesModule_ProvideConnectionDetailsFactory
    implements Factory<SDKBase.ConnectionDetails> {

  private final PropertiesModule module;

  public PropertiesModule_ProvideConnectionDetailsFactory(PropertiesModule module) {
    this.module = module;
  }

  @Override
  public SDKBase.ConnectionDetails get() {
    SDKBase.ConnectionDetails connectionDetails = module.provideConnectionDetails();
    // Throws a NullPointerException with this message if the module was built with null connection
    // details.
    Preconditions.checkNotNull(
        connectionDetails, "Cannot return null from a non-@Nullable @Provides method");
    return connectionDetails;
  }

  public static Factory<SDKBase.ConnectionDetails> create(PropertiesModule module) {
    return new PropertiesModule_ProvideConnectionDetailsFactory(module);
  }
}
