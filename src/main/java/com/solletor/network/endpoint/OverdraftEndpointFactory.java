package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies OverdraftEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverdraftEndpointFactory implements Factory<OverdraftEndpoint> {
  private final Provider<NetworkConfig> provider;

  public OverdraftEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<OverdraftEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new OverdraftEndpointFactory(provider);}

  // Each call constructs a new endpoint and asks the provider again.
  @Override
  public OverdraftEndpoint get() {
    return new OverdraftEndpoint(provider.get());
  }


}
