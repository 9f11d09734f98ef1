package com.solletor.network.endpoint;

import javax.inject.Provider;

import unnamed.OnboardingNetworkClient;
import dagger.internal.Factory;
/**
 * Depends on OnboardingNetworkClient rather than NetworkConfig, unlike most endpoint factories
 * here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingEndpoint2Factory implements Factory<OnboardingEndpoint2> {
  private final Provider<OnboardingNetworkClient> provider;

  public OnboardingEndpoint2Factory(Provider<OnboardingNetworkClient> provider) {
    this.provider = provider;
  }

  public static Factory<OnboardingEndpoint2> create(
      Provider<OnboardingNetworkClient> provider) {
    return new OnboardingEndpoint2Factory(provider);}

  // Each call constructs a new endpoint and asks the provider again.
  @Override
  public OnboardingEndpoint2 get() {
    return new OnboardingEndpoint2(provider.get());
  }


}
