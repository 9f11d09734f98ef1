/*
 * Builds CloseAccountApi instances from a NetworkConfig supplied through an injected provider.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloseAccountApiFactory implements Factory<CloseAccountApi> {
  // Held as a provider rather than a value, so the NetworkConfig is fetched lazily, once per
  // get().
  private final Provider<NetworkConfig> adapterProvider;

  public CloseAccountApiFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<CloseAccountApi> create(
      Provider<NetworkConfig> adapterProvider) {
    return new CloseAccountApiFactory(adapterProvider);}

  @Override
  public CloseAccountApi get() {
    // If the provider throws, the exception propagates unchanged and no CloseAccountApi is
    // created.
    return new CloseAccountApi(adapterProvider.get());
  }


}
