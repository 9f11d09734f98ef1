package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

/**
 * Supplies ConversationEndpoint instances built from the bound NetworkConfig.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationEndpointFactory implements Factory<ConversationEndpoint> {
  private final Provider<NetworkConfig> provider;

  public ConversationEndpointFactory(Provider<NetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<ConversationEndpoint> create(
      Provider<NetworkConfig> provider) {
    return new ConversationEndpointFactory(provider);}

  // Each call constructs a new endpoint and asks the provider again.
  @Override
  public ConversationEndpoint get() {
    return new ConversationEndpoint(provider.get());
  }


}
