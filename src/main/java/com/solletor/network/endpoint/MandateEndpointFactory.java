/*
 * Produces MandateEndpoint objects for injection from a NetworkConfig provider that is queried
 * only inside get().
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandateEndpointFactory implements Factory<MandateEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public MandateEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<MandateEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new MandateEndpointFactory(adapterProvider);}

  @Override
  public MandateEndpoint get() {
    // Nothing is reused between calls, so every invocation yields its own MandateEndpoint built
    // from whatever the provider returns.
    return new MandateEndpoint(adapterProvider.get());
  }


}
