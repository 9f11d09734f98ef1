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
public final class OnboardingEndpoint3Factory implements Factory<OnboardingEndpoint3> {
  private final Provider<OnboardingNetworkClient> provider;

  public OnboardingEndpoint3Factory(Provider<OnboardingNetworkClient> provider) {
    this.provider = provider;
  }

  public static Factory<OnboardingEndpoint3> create(
    Provider<OnboardingNetworkClient> provider) {
    return new OnboardingEndpoint3Factory(provider);}

  // Each call constructs a new endpoint and asks the provider again.
  @Override
  public OnboardingEndpoint3 get() {
    return new OnboardingEndpoint3(provider.get());
  }


}
