/*
 * Dependency-graph factory whose only work happens in get(); the constructor and create just store
 * the client provider.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.GooglePlacesClient;

/**
 * Supplies the GooglePlacesEndpoint service of the bound places client.
 */
public final class GooglePlacesEndpointFactory implements Factory<GooglePlacesEndpoint> {
  private final Provider<GooglePlacesClient> googlePlacesClientProvider;

  public GooglePlacesEndpointFactory(Provider<GooglePlacesClient> googlePlacesClientProvider) {
    this.googlePlacesClientProvider = googlePlacesClientProvider;
  }

  public static Factory<GooglePlacesEndpoint> create(Provider<GooglePlacesClient> googlePlacesClientProvider) {
    return new GooglePlacesEndpointFactory(googlePlacesClientProvider);
  }

  @Override
  public GooglePlacesEndpoint get() {
    // Each get() asks the provider for a client and builds a fresh service from it; no result is
    // kept between calls.
    return googlePlacesClientProvider.get().createService(GooglePlacesEndpoint.class);
  }
}
