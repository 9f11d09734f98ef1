/*
 * Builds OnboardingV2RxEndpoint instances from an OnboardingNetworkConfig provider rather than
 * from the plain NetworkConfig.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import unnamed.OnboardingNetworkConfig;
import dagger.internal.Factory;
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OnboardingV2RxEndpointFactory implements Factory<OnboardingV2RxEndpoint> {
  // The only dependency; it is read lazily, once per get().
  private final Provider<OnboardingNetworkConfig> adapterProvider;

  public OnboardingV2RxEndpointFactory(Provider<OnboardingNetworkConfig> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<OnboardingV2RxEndpoint> create(
    Provider<OnboardingNetworkConfig> adapterProvider) {
    return new OnboardingV2RxEndpointFactory(adapterProvider);}

  @Override
  public OnboardingV2RxEndpoint get() {
    // A new endpoint is created on every call, and a failure in the provider propagates without
    // any endpoint being made.
    return new OnboardingV2RxEndpoint(adapterProvider.get());
  }


}
