/*
 * Dagger factory that returns, each time get is called, the SosOptions held by ServiceModule: the
 * object given to its constructor.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

import com.salesforce.android.sos.api.SosOptions;


public final class ServiceModule_ProvideOptionsFactory implements Factory<SosOptions> {
  private final ServiceModule module;

  public ServiceModule_ProvideOptionsFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public SosOptions get() {
    SosOptions provided = module.provideOptions();
    // A module built with null options makes every get throw here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosOptions> create(ServiceModule module) {
    return new ServiceModule_ProvideOptionsFactory(module);
  }
}
