/*
 * Creates DnisEndpoint objects on request from an injected NetworkConfig provider.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DnisEndpointFactory implements Factory<DnisEndpoint> {
  // The factory's only state; it is final, so the same provider serves every get() for the life of
  // the factory.
  private final Provider<NetworkConfig> adapterProvider;

  public DnisEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<DnisEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new DnisEndpointFactory(adapterProvider);}

  @Override
  public DnisEndpoint get() {
    return new DnisEndpoint(adapterProvider.get());
  }


}
