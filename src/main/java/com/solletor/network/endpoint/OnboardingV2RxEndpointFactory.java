package com.solletor.network.endpoint;

import javax.inject.Provider;

import unnamed.OnboardingNetworkConfig;
import dagger.internal.Factory;
/**
 * Depends on OnboardingNetworkConfig, a binding distinct from the NetworkConfig used elsewhere.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OnboardingV2RxEndpointFactory implements Factory<OnboardingV2RxEndpoint> {
  private final Provider<OnboardingNetworkConfig> provider;

  public OnboardingV2RxEndpointFactory(Provider<OnboardingNetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<OnboardingV2RxEndpoint> create(
    Provider<OnboardingNetworkConfig> provider) {
    return new OnboardingV2RxEndpointFactory(provider);}

  // Each call constructs a new endpoint and asks the provider again.
  @Override
  public OnboardingV2RxEndpoint get() {
    return new OnboardingV2RxEndpoint(provider.get());
  }


}
