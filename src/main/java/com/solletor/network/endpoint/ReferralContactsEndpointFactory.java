/*
 * Supplies ReferralContactsEndpoint instances, each built around the NetworkConfig the stored
 * provider yields when requested.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralContactsEndpointFactory implements Factory<ReferralContactsEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public ReferralContactsEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<ReferralContactsEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    // Only wraps the provider, so making the factory costs nothing until get() is called.
    return new ReferralContactsEndpointFactory(adapterProvider);}

  @Override
  public ReferralContactsEndpoint get() {
    // One lookup and one new ReferralContactsEndpoint per call, with nothing shared between calls.
    return new ReferralContactsEndpoint(adapterProvider.get());
  }


}
