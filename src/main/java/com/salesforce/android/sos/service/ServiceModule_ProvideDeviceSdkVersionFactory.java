/*
 * Dagger factory that exposes the device API level from ServiceModule as an Integer for the
 * deviceSdkVersion binding.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;


public final class ServiceModule_ProvideDeviceSdkVersionFactory implements Factory<Integer> {
  private final ServiceModule module;

  public ServiceModule_ProvideDeviceSdkVersionFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // Build.VERSION.SDK_INT is read on each call and boxed to Integer.
    Integer provided = module.provideDeviceSdkVersion();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(ServiceModule module) {
    return new ServiceModule_ProvideDeviceSdkVersionFactory(module);
  }
}
