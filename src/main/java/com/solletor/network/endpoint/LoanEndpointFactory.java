package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies LoanEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanEndpointFactory implements Factory<LoanEndpoint> {
  private final Provider<NetworkConfig> provider;

  public LoanEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<LoanEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new LoanEndpointFactory(provider);}

  // Each call constructs a new endpoint; nothing is cached here.
  @Override
  public LoanEndpoint get() {
    return new LoanEndpoint(provider.get());
  }


}
