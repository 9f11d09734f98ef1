/*
 * Supplies Log357Endpoint instances built around a NetworkConfig fetched from the stored provider.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Log357EndpointFactory implements Factory<Log357Endpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public Log357EndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<Log357Endpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    // Equivalent to the public constructor; it holds the provider without calling it.
    return new Log357EndpointFactory(adapterProvider);}

  @Override
  public Log357Endpoint get() {
    // Each call resolves the config anew and constructs a separate Log357Endpoint.
    return new Log357Endpoint(adapterProvider.get());
  }


}
