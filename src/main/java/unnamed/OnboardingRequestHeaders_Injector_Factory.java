/*
 * Injects OnboardingRequestHeaders by assigning errorRetry from its provider. The provider is
 * consulted a single time on each injectMembers call.
 */
package unnamed;

import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the retry counter that OnboardingRequestHeaders reads when a call fails.
 */
public final class OnboardingRequestHeaders_Injector_Factory implements MembersInjector<OnboardingRequestHeaders> {
  private final Provider<RetryCounter> errorRetryProvider;

  public OnboardingRequestHeaders_Injector_Factory(Provider<RetryCounter> errorRetryProvider) {
    this.errorRetryProvider = errorRetryProvider;
  }

  public static MembersInjector<OnboardingRequestHeaders> create(Provider<RetryCounter> errorRetryProvider) {
    return new OnboardingRequestHeaders_Injector_Factory(errorRetryProvider);
  }

  @Override
  public void injectMembers(OnboardingRequestHeaders instance) {
    // Throws an explicit NullPointerException for a null target, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Any earlier errorRetry value is overwritten.
    instance.errorRetry = errorRetryProvider.get();
  }
}
