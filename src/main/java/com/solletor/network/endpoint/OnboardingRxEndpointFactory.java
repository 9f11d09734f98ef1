/*
 * Supplies OnboardingRxEndpoint objects built from an OnboardingNetworkClient rather than the
 * NetworkConfig used by most of the sibling factories.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import unnamed.OnboardingNetworkClient;
import dagger.internal.Factory;
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OnboardingRxEndpointFactory implements Factory<OnboardingRxEndpoint> {
  // Holds the OnboardingNetworkClient provider, which is asked only inside get().
  private final Provider<OnboardingNetworkClient> adapterProvider;

  public OnboardingRxEndpointFactory(Provider<OnboardingNetworkClient> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<OnboardingRxEndpoint> create(
    Provider<OnboardingNetworkClient> adapterProvider) {
    return new OnboardingRxEndpointFactory(adapterProvider);}

  @Override
  public OnboardingRxEndpoint get() {
    // Each call resolves the client once and constructs a separate endpoint around it.
    return new OnboardingRxEndpoint(adapterProvider.get());
  }


}
