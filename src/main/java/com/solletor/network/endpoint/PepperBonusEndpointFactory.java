/*
 * Holds a single NetworkConfig provider and defers every lookup until an endpoint is requested,
 * returning a fresh PepperBonusEndpoint from each get() call.
 */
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
  private final Provider<NetworkConfig> adapterProvider;

  public PepperBonusEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<PepperBonusEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    // Static path equivalent to the constructor; it stores the provider without calling it.
    return new PepperBonusEndpointFactory(adapterProvider);}

  @Override
  public PepperBonusEndpoint get() {
    // Exceptions from the provider propagate unchanged, and no endpoint is built.
    return new PepperBonusEndpoint(adapterProvider.get());
  }


}
