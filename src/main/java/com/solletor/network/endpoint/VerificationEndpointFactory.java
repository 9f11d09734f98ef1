/*
 * Supplies VerificationEndpoint instances built from an OnboardingNetworkClient that is obtained
 * lazily through the stored provider.
 */
package com.solletor.network.endpoint;

import javax.inject.Provider;

import unnamed.OnboardingNetworkClient;
import dagger.internal.Factory;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationEndpointFactory implements Factory<VerificationEndpoint> {
  // Provides the OnboardingNetworkClient rather than a NetworkConfig and is read only inside
  // get().
  private final Provider<OnboardingNetworkClient> adapterProvider;

  public VerificationEndpointFactory(Provider<OnboardingNetworkClient> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static Factory<VerificationEndpoint> create(
      Provider<OnboardingNetworkClient> adapterProvider) {
    return new VerificationEndpointFactory(adapterProvider);}

  @Override
  public VerificationEndpoint get() {
    // Each call resolves the client once and wraps it in a separate VerificationEndpoint, and any
    // provider exception passes through.
    return new VerificationEndpoint(adapterProvider.get());
  }


}
