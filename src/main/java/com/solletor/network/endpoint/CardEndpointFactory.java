/*
 * Creates CardEndpoint objects on demand from an injected NetworkConfig provider.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardEndpointFactory implements Factory<CardEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public CardEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<CardEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new CardEndpointFactory(adapterProvider);}

  @Override
  public CardEndpoint get() {
    // The provider is queried at call time, not at construction, so every get() does a fresh
    // lookup and builds a new CardEndpoint.
    return new CardEndpoint(adapterProvider.get());
  }


}
