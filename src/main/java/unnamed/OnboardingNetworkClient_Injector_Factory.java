/*
 * Completes field injection for OnboardingNetworkClient by assigning errorRetry from its provider.
 * The provider is asked once per injectMembers call.
 */
package unnamed;

import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the retry counter that OnboardingNetworkClient reads when a call fails.
 */
public final class OnboardingNetworkClient_Injector_Factory implements MembersInjector<OnboardingNetworkClient> {
  private final Provider<RetryCounter> errorRetryProvider;

  public OnboardingNetworkClient_Injector_Factory(Provider<RetryCounter> errorRetryProvider) {
    this.errorRetryProvider = errorRetryProvider;
  }

  public static MembersInjector<OnboardingNetworkClient> create(Provider<RetryCounter> errorRetryProvider) {
    return new OnboardingNetworkClient_Injector_Factory(errorRetryProvider);
  }

  @Override
  public void injectMembers(OnboardingNetworkClient instance) {
    // A null target fails fast with an explicit NullPointerException before the provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any value already held in errorRetry.
    instance.errorRetry = errorRetryProvider.get();
  }
}
