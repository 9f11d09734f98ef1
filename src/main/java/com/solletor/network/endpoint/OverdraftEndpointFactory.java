/*
 * Creates OverdraftEndpoint objects on demand from an injected NetworkConfig provider.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverdraftEndpointFactory implements Factory<OverdraftEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public OverdraftEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<OverdraftEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new OverdraftEndpointFactory(adapterProvider);}

  @Override
  public OverdraftEndpoint get() {
    // The provider is queried at call time, so each invocation gets its own OverdraftEndpoint
    // around the config returned at that moment.
    return new OverdraftEndpoint(adapterProvider.get());
  }


}
