/*
 * Dagger factory that returns the SosService held by ServiceModule on each get. The module also
 * serves this object as Context and Injector.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;


public final class ServiceModule_ProvideServiceFactory implements Factory<SosService> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public SosService get() {
    SosService provided = module.provideService();
    // Throws if the module holds no service.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosService> create(ServiceModule module) {
    return new ServiceModule_ProvideServiceFactory(module);
  }
}
