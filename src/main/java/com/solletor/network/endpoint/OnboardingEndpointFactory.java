/*
 * Builds OnboardingEndpoint objects from two providers, one for OnboardingTokenHeaders and one for
 * OnboardingData, and resolves neither until get() runs.
 */
package com.solletor.network.endpoint;

import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import unnamed.OnboardingTokenHeaders;
import dagger.internal.Factory;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingEndpointFactory implements Factory<OnboardingEndpoint> {
  // Supplies OnboardingTokenHeaders, which get() passes as the first constructor argument.
  private final Provider<OnboardingTokenHeaders> adapterProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  public OnboardingEndpointFactory(Provider<OnboardingTokenHeaders> adapterProvider,
                                         Provider<OnboardingData> onboardingDataProvider) {
    this.adapterProvider = adapterProvider;
    this.onboardingDataProvider = onboardingDataProvider;
  }

  public static Factory<OnboardingEndpoint> create(
      Provider<OnboardingTokenHeaders> adapterProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    return new OnboardingEndpointFactory(adapterProvider, onboardingDataProvider);}

  @Override
  public OnboardingEndpoint get() {
    // The token headers provider is queried before the onboarding data provider, and both results
    // go into a new endpoint. If the first provider throws, the second is never asked.
    return new OnboardingEndpoint(adapterProvider.get(), onboardingDataProvider.get());
  }


}
