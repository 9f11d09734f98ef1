package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies TransactionEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionEndpointFactory implements Factory<TransactionEndpoint> {
  private final Provider<NetworkConfig> provider;

  public TransactionEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<TransactionEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new TransactionEndpointFactory(provider);}

  // Each call constructs a new endpoint and asks the provider again.
  @Override
  public TransactionEndpoint get() {
    return new TransactionEndpoint(provider.get());
  }


}
