/*
 * Produces ChequeEndpoint objects for injection and defers all work until get() is called.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChequeEndpointFactory implements Factory<ChequeEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public ChequeEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<ChequeEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new ChequeEndpointFactory(adapterProvider);}

  @Override
  public ChequeEndpoint get() {
    // Nothing is cached, so two get() calls give two distinct ChequeEndpoint objects even if the
    // provider returns the same NetworkConfig both times.
    return new ChequeEndpoint(adapterProvider.get());
  }


}
