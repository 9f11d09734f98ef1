/*
 * Builds LimitDistributionEndpoint instances for the Dagger graph from an injected NetworkConfig
 * provider, resolving the config only when an endpoint is requested.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LimitDistributionEndpointFactory implements Factory<LimitDistributionEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public LimitDistributionEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<LimitDistributionEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new LimitDistributionEndpointFactory(adapterProvider);}

  @Override
  public LimitDistributionEndpoint get() {
    // Each call returns a distinct endpoint, and a provider failure aborts construction and
    // propagates.
    return new LimitDistributionEndpoint(adapterProvider.get());
  }


}
