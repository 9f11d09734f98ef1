package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies Log357Endpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Log357EndpointFactory implements Factory<Log357Endpoint> {
  private final Provider<NetworkConfig> provider;

  public Log357EndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<Log357Endpoint> create(
      Provider<NetworkConfig> provider) {
    return new Log357EndpointFactory(provider);}

  // Each call constructs a new endpoint; nothing is cached here.
  @Override
  public Log357Endpoint get() {
    return new Log357Endpoint(provider.get());
  }


}
