/*
 * Lets Dagger obtain CheckingSummaryEndpoint instances, each built around the NetworkConfig that
 * the stored provider returns.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckingSummaryEndpointFactory implements Factory<CheckingSummaryEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public CheckingSummaryEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<CheckingSummaryEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    // Has the same effect as calling the constructor: no NetworkConfig is requested here, so
    // creating the factory does not touch the provider.
    return new CheckingSummaryEndpointFactory(adapterProvider);}

  @Override
  public CheckingSummaryEndpoint get() {
    return new CheckingSummaryEndpoint(adapterProvider.get());
  }


}
