/*
 * Builds TransactionEndpoint instances from a NetworkConfig that the stored provider supplies at
 * request time.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionEndpointFactory implements Factory<TransactionEndpoint> {
  // Final and assigned once, so the same provider backs every endpoint this factory creates.
  private final Provider<NetworkConfig> adapterProvider;

  public TransactionEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<TransactionEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new TransactionEndpointFactory(adapterProvider);}

  @Override
  public TransactionEndpoint get() {
    // A new TransactionEndpoint is returned on every call.
    return new TransactionEndpoint(adapterProvider.get());
  }


}
