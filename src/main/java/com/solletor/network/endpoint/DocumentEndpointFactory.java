package com.solletor.network.endpoint;

import javax.inject.Provider;

import unnamed.ProviderFactory;
import unnamed.NetworkConfig;

/**
 * Supplies DocumentEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentEndpointFactory implements ProviderFactory<DocumentEndpoint> {
  private final Provider<NetworkConfig> provider;

  public DocumentEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static ProviderFactory<DocumentEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new DocumentEndpointFactory(provider);}

  // Each call constructs a new endpoint and asks the provider again.
  @Override
  public DocumentEndpoint get() {
    return new DocumentEndpoint(provider.get());
  }


}
