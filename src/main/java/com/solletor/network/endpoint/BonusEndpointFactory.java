package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies BonusEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusEndpointFactory implements Factory<BonusEndpoint> {
  private final Provider<NetworkConfig> provider;

  public BonusEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<BonusEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new BonusEndpointFactory(provider);}

  // Each call constructs a new endpoint; nothing is cached here.
  @Override
  public BonusEndpoint get() {
    return new BonusEndpoint(provider.get());
  }


}
