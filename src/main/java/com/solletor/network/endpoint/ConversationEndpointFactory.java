/*
 * Hands ConversationEndpoint instances to the Dagger graph, each built with the NetworkConfig the
 * stored provider yields at that moment.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.NetworkConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationEndpointFactory implements Factory<ConversationEndpoint> {
  private final Provider<NetworkConfig> adapterProvider;

  public ConversationEndpointFactory(Provider<NetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<ConversationEndpoint> create(
      Provider<NetworkConfig> adapterProvider) {
    return new ConversationEndpointFactory(adapterProvider);}

  @Override
  public ConversationEndpoint get() {
    // A new endpoint is returned every time, so any sharing of instances has to be arranged
    // outside this factory.
    return new ConversationEndpoint(adapterProvider.get());
  }


}
