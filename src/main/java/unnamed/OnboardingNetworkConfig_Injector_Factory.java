/*
 * Performs field injection on OnboardingNetworkConfig, setting errorRetry to a value fetched from
 * its provider once for each injectMembers call.
 */
package unnamed;

import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the retry counter that OnboardingNetworkConfig reads when a call fails.
 */
public final class OnboardingNetworkConfig_Injector_Factory implements MembersInjector<OnboardingNetworkConfig> {
  private final Provider<RetryCounter> errorRetryProvider;

  public OnboardingNetworkConfig_Injector_Factory(Provider<RetryCounter> errorRetryProvider) {
    this.errorRetryProvider = errorRetryProvider;
  }

  public static MembersInjector<OnboardingNetworkConfig> create(Provider<RetryCounter> errorRetryProvider) {
    return new OnboardingNetworkConfig_Injector_Factory(errorRetryProvider);
  }

  @Override
  public void injectMembers(OnboardingNetworkConfig instance) {
    // Rejects a null target with a NullPointerException before any provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces whatever errorRetry already held.
    instance.errorRetry = errorRetryProvider.get();
  }
}
