package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies PepperBonusEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PepperBonusEndpointFactory implements Factory<PepperBonusEndpoint> {
  private final Provider<NetworkConfig> provider;

  public PepperBonusEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<PepperBonusEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new PepperBonusEndpointFactory(provider);}

  // Each call constructs a new endpoint; nothing is cached here.
  @Override
  public PepperBonusEndpoint get() {
    return new PepperBonusEndpoint(provider.get());
  }


}
