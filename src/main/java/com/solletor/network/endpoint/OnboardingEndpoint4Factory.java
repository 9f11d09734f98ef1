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
public final class OnboardingEndpoint4Factory implements Factory<OnboardingEndpoint4> {
  private final Provider<OnboardingNetworkConfig> provider;

  public OnboardingEndpoint4Factory(Provider<OnboardingNetworkConfig> provider) {
    this.provider = provider;
  }

  public static Factory<OnboardingEndpoint4> create(
    Provider<OnboardingNetworkConfig> provider) {
    return new OnboardingEndpoint4Factory(provider);}

  // Each call constructs a new endpoint and asks the provider again.
  @Override
  public OnboardingEndpoint4 get() {
    return new OnboardingEndpoint4(provider.get());
  }


}
