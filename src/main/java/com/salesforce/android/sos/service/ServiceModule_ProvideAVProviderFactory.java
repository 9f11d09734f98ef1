/*
 * Dagger factory that gets the audio-video provider from ServiceModule. The module creates a new
 * OTProvider on each call, and this class stores nothing.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

import com.salesforce.android.sos.provider.AVProvider;


public final class ServiceModule_ProvideAVProviderFactory implements Factory<AVProvider> {
  private final ServiceModule module;

  public ServiceModule_ProvideAVProviderFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AVProvider get() {
    AVProvider provided = module.provideAVProvider();
    // A null result is rejected because the binding is not nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AVProvider> create(ServiceModule module) {
    return new ServiceModule_ProvideAVProviderFactory(module);
  }
}
