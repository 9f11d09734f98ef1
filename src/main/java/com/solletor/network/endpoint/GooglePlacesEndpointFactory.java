package com.solletor.network.endpoint;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.GooglePlacesClient;

/**
 * Supplies the GooglePlacesEndpoint service of the bound places client.
 */
public final class GooglePlacesEndpointFactory implements Factory<GooglePlacesEndpoint> {
  private final Provider<GooglePlacesClient> provider;

  public GooglePlacesEndpointFactory(Provider<GooglePlacesClient> provider) {
    this.provider = provider;
  }

  public static Factory<GooglePlacesEndpoint> create(Provider<GooglePlacesClient> provider) {
    return new GooglePlacesEndpointFactory(provider);
  }

  @Override
  public GooglePlacesEndpoint get() {
    return provider.get().createService(GooglePlacesEndpoint.class);
  }
}
