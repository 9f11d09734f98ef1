package com.solletor.network.endpoint;

import javax.inject.Provider;

import unnamed.ProviderFactory;
import unnamed.NetworkConfig;

/**
 * Supplies FeedEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedEndpointFactory implements ProviderFactory<FeedEndpoint> {
  private final Provider<NetworkConfig> provider;

  public FeedEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static ProviderFactory<FeedEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new FeedEndpointFactory(provider);}

  // Each call constructs a new endpoint; nothing is cached here.
  @Override
  public FeedEndpoint get() {
    return new FeedEndpoint(provider.get());
  }


}
