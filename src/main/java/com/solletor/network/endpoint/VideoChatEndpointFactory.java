/*
 * Builds VideoChatEndpoint objects from an OnboardingNetworkClient provider and defers resolution
 * until an endpoint is requested.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import unnamed.OnboardingNetworkClient;
import dagger.internal.Factory;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoChatEndpointFactory implements Factory<VideoChatEndpoint> {
  private final Provider<OnboardingNetworkClient> adapterProvider;

  public VideoChatEndpointFactory(Provider<OnboardingNetworkClient> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<VideoChatEndpoint> create(
      Provider<OnboardingNetworkClient> adapterProvider) {
    // Equivalent to the public constructor; the provider is stored but not called.
    return new VideoChatEndpointFactory(adapterProvider);}

  @Override
  public VideoChatEndpoint get() {
    // Every call performs a fresh client lookup and returns a distinct VideoChatEndpoint.
    return new VideoChatEndpoint(adapterProvider.get());
  }


}
