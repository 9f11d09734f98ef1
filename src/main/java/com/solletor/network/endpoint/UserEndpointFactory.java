package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies UserEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserEndpointFactory implements Factory<UserEndpoint> {
  private final Provider<NetworkConfig> provider;

  public UserEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<UserEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new UserEndpointFactory(provider);}

  // Each call constructs a new endpoint; nothing is cached here.
  @Override
  public UserEndpoint get() {
    return new UserEndpoint(provider.get());
  }


}
