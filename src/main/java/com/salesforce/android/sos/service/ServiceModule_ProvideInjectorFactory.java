/*
 * Dagger factory that hands out the service as its Injector, through
 * ServiceModule.provideInjector, on every get.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;


public final class ServiceModule_ProvideInjectorFactory implements Factory<Injector> {
  private final ServiceModule module;

  public ServiceModule_ProvideInjectorFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Injector get() {
    Injector provided = module.provideInjector();
    // The value is null only if the module was built without a service, and then get throws
    // instead of returning null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Injector> create(ServiceModule module) {
    return new ServiceModule_ProvideInjectorFactory(module);
  }
}
