package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies LimitDistributionEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LimitDistributionEndpointFactory implements Factory<LimitDistributionEndpoint> {
  private final Provider<NetworkConfig> provider;

  public LimitDistributionEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<LimitDistributionEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new LimitDistributionEndpointFactory(provider);}

  // Each call constructs a new endpoint and asks the provider again.
  @Override
  public LimitDistributionEndpoint get() {
    return new LimitDistributionEndpoint(provider.get());
  }


}
