/*
 * Creates LoanEndpoint objects from a stored NetworkConfig provider, one per get() call.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanEndpointFactory implements Factory<LoanEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public LoanEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<LoanEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new LoanEndpointFactory(adapterProvider);}

  @Override
  public LoanEndpoint get() {
    // The provider is consulted here rather than in the constructor, so the config is read at
    // request time and not when the factory is made.
    return new LoanEndpoint(adapterProvider.get());
  }


}
