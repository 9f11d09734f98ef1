package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies MandateEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandateEndpointFactory implements Factory<MandateEndpoint> {
  private final Provider<NetworkConfig> provider;

  public MandateEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<MandateEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new MandateEndpointFactory(provider);}

  // Each call constructs a new endpoint; nothing is cached here.
  @Override
  public MandateEndpoint get() {
    return new MandateEndpoint(provider.get());
  }


}
