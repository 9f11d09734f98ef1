/*
 * Supplies CoordinationEndpoint objects, each wrapping one NetworkConfig taken from the stored
 * provider.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoordinationEndpointFactory implements Factory<CoordinationEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public CoordinationEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<CoordinationEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    // Has the same effect as the public constructor and only stores the provider.
    return new CoordinationEndpointFactory(adapterProvider);}

  @Override
  public CoordinationEndpoint get() {
    // The provider lookup and the construction both happen here, once per call.
    return new CoordinationEndpoint(adapterProvider.get());
  }


}
