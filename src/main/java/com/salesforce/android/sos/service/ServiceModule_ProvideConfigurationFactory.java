/*
 * Dagger factory that returns, on every get, the SosConfiguration held by ServiceModule: the same
 * object given to the module's constructor.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

import com.salesforce.android.sos.api.SosConfiguration;


public final class ServiceModule_ProvideConfigurationFactory implements Factory<SosConfiguration> {
  private final ServiceModule module;

  public ServiceModule_ProvideConfigurationFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public SosConfiguration get() {
    SosConfiguration provided = module.provideConfiguration();
    // If the module was built with a null configuration, every get throws here instead of passing
    // null on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosConfiguration> create(ServiceModule module) {
    return new ServiceModule_ProvideConfigurationFactory(module);
  }
}
