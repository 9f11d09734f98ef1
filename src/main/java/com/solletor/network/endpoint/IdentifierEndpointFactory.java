/*
 * Supplies IdentifierEndpoint objects to the injector, each from the NetworkConfig its provider
 * returns at request time.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentifierEndpointFactory implements Factory<IdentifierEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public IdentifierEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<IdentifierEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    // Only captures the provider; construction of the endpoint is deferred to get().
    return new IdentifierEndpointFactory(adapterProvider);}

  @Override
  public IdentifierEndpoint get() {
    // One provider lookup and one new IdentifierEndpoint per call.
    return new IdentifierEndpoint(adapterProvider.get());
  }


}
