package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies IdentifierEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentifierEndpointFactory implements Factory<IdentifierEndpoint> {
  private final Provider<NetworkConfig> provider;

  public IdentifierEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<IdentifierEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new IdentifierEndpointFactory(provider);}

  // Each call constructs a new endpoint and asks the provider again.
  @Override
  public IdentifierEndpoint get() {
    return new IdentifierEndpoint(provider.get());
  }


}
