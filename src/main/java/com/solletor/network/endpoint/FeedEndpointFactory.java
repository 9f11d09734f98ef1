/*
 * Builds FeedEndpoint instances for injection from a stored NetworkConfig provider.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedEndpointFactory implements Factory<FeedEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public FeedEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<FeedEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new FeedEndpointFactory(adapterProvider);}

  @Override
  public FeedEndpoint get() {
    // Each call makes one provider call and creates one new FeedEndpoint, and any exception from
    // the provider passes through to the caller.
    return new FeedEndpoint(adapterProvider.get());
  }


}
