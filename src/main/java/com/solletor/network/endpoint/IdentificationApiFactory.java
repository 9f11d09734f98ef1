/*
 * Provides IdentificationApi instances, each built from a NetworkConfig obtained lazily through
 * the stored provider.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentificationApiFactory implements Factory<IdentificationApi> {
  private final Provider<NetworkConfig> adapterProvider;

  public IdentificationApiFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<IdentificationApi> create(
      Provider<NetworkConfig> adapterProvider) {
    return new IdentificationApiFactory(adapterProvider);}

  @Override
  public IdentificationApi get() {
    // A new IdentificationApi is built on every call, so callers that need a single shared
    // instance must keep it themselves.
    return new IdentificationApi(adapterProvider.get());
  }


}
