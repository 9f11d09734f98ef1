package com.solletor.network.endpoint;

import javax.inject.Provider;

import unnamed.ProviderFactory;
import unnamed.NetworkConfig;

/**
 * Supplies MandateEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandateEndpointFactory implements ProviderFactory<MandateEndpoint> {
  private final Provider<NetworkConfig> provider;

  public MandateEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static ProviderFactory<MandateEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new MandateEndpointFactory(provider);}

  // Each call constructs a new endpoint; nothing is cached here.
  @Override
  public MandateEndpoint get() {
    return new MandateEndpoint(provider.get());
  }


}
