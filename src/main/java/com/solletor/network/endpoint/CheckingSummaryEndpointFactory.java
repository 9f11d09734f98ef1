package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies CheckingSummaryEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckingSummaryEndpointFactory implements Factory<CheckingSummaryEndpoint> {
  private final Provider<NetworkConfig> provider;

  public CheckingSummaryEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<CheckingSummaryEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new CheckingSummaryEndpointFactory(provider);}

  // Each call constructs a new endpoint and asks the provider again.
  @Override
  public CheckingSummaryEndpoint get() {
    return new CheckingSummaryEndpoint(provider.get());
  }


}
