package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies CloseAccountApi instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloseAccountApiFactory implements Factory<CloseAccountApi> {
  private final Provider<NetworkConfig> provider;

  public CloseAccountApiFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<CloseAccountApi> create(
      Provider<NetworkConfig> provider) {
    return new CloseAccountApiFactory(provider);}

  // Each call constructs a new instance; nothing is cached here.
  @Override
  public CloseAccountApi get() {
    return new CloseAccountApi(provider.get());
  }


}
