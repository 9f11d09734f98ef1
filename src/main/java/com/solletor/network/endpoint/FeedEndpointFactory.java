package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies FeedEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedEndpointFactory implements Factory<FeedEndpoint> {
  private final Provider<NetworkConfig> provider;

  public FeedEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<FeedEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new FeedEndpointFactory(provider);}

  // Each call constructs a new endpoint; nothing is cached here.
  @Override
  public FeedEndpoint get() {
    return new FeedEndpoint(provider.get());
  }


}
