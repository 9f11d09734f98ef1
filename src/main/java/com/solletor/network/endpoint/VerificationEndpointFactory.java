package com.solletor.network.endpoint;

import javax.inject.Provider;

import unnamed.OnboardingNetworkClient;
import dagger.internal.Factory;
/**
 * Depends on OnboardingNetworkClient rather than NetworkConfig, as the onboarding endpoint
 * factories do.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationEndpointFactory implements Factory<VerificationEndpoint> {
  private final Provider<OnboardingNetworkClient> provider;

  public VerificationEndpointFactory(Provider<OnboardingNetworkClient> provider) {
    this.provider = provider;
  }

  public static Factory<VerificationEndpoint> create(
      Provider<OnboardingNetworkClient> provider) {
    return new VerificationEndpointFactory(provider);}

  // Each call constructs a new endpoint and asks the provider again.
  @Override
  public VerificationEndpoint get() {
    return new VerificationEndpoint(provider.get());
  }


}
