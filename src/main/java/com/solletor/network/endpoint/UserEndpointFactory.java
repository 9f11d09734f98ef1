/*
 * Creates UserEndpoint objects from a stored NetworkConfig provider, one per get() call.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserEndpointFactory implements Factory<UserEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public UserEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<UserEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new UserEndpointFactory(adapterProvider);}

  @Override
  public UserEndpoint get() {
    // The provider is asked each time, and its result is passed directly into a new UserEndpoint
    // without any check.
    return new UserEndpoint(adapterProvider.get());
  }


}
