/*
 * Produces SavingsEndpoint objects for the Dagger graph from an injected NetworkConfig provider.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavingsEndpointFactory implements Factory<SavingsEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public SavingsEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<SavingsEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new SavingsEndpointFactory(adapterProvider);}

  @Override
  public SavingsEndpoint get() {
    // The config is fetched here, not in the constructor, so every call builds a distinct
    // SavingsEndpoint from the provider's current result.
    return new SavingsEndpoint(adapterProvider.get());
  }


}
