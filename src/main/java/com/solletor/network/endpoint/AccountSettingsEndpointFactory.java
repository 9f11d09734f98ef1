/*
 * Supplies AccountSettingsEndpoint objects to the Dagger graph and holds only a NetworkConfig
 * provider until one is requested.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSettingsEndpointFactory implements Factory<AccountSettingsEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public AccountSettingsEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<AccountSettingsEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new AccountSettingsEndpointFactory(adapterProvider);}

  @Override
  public AccountSettingsEndpoint get() {
    // Each call reads the provider once and wraps the result in a new endpoint, so this factory
    // never hands out the same instance twice.
    return new AccountSettingsEndpoint(adapterProvider.get());
  }


}
