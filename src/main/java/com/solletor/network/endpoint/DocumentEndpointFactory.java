/*
 * Gives the injector a way to build DocumentEndpoint instances, each from the NetworkConfig
 * current at call time.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentEndpointFactory implements Factory<DocumentEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public DocumentEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<DocumentEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new DocumentEndpointFactory(adapterProvider);}

  @Override
  public DocumentEndpoint get() {
    // Nothing is checked before construction: whatever the provider returns goes straight into the
    // endpoint constructor.
    return new DocumentEndpoint(adapterProvider.get());
  }


}
