/*
 * Hands NotificationEndpoint instances to the injector, each built from one NetworkConfig taken
 * from the stored provider.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationEndpointFactory implements Factory<NotificationEndpoint> {
  // Final and set once in the constructor, so every get() uses the same provider.
  private final Provider<NetworkConfig> adapterProvider;

  public NotificationEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<NotificationEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new NotificationEndpointFactory(adapterProvider);}

  @Override
  public NotificationEndpoint get() {
    // The provider is called once per invocation and its result goes directly into a new endpoint.
    return new NotificationEndpoint(adapterProvider.get());
  }


}
