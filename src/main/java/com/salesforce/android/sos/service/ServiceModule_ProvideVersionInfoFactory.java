/*
 * Dagger factory that asks ServiceModule for version information. The module reads it from the
 * service's getVersionInfo on every get.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

import com.salesforce.android.sos.client.VersionInformation;


public final class ServiceModule_ProvideVersionInfoFactory implements Factory<VersionInformation> {
  private final ServiceModule module;

  public ServiceModule_ProvideVersionInfoFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public VersionInformation get() {
    VersionInformation provided = module.provideVersionInfo();
    // If the service has no version information to give, get throws instead of returning null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VersionInformation> create(ServiceModule module) {
    return new ServiceModule_ProvideVersionInfoFactory(module);
  }
}
