package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies SavingsEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavingsEndpointFactory implements Factory<SavingsEndpoint> {
  private final Provider<NetworkConfig> provider;

  public SavingsEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<SavingsEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new SavingsEndpointFactory(provider);}

  // Each call constructs a new endpoint; nothing is cached here.
  @Override
  public SavingsEndpoint get() {
    return new SavingsEndpoint(provider.get());
  }


}
