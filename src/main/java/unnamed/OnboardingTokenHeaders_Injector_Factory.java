/*
 * Fills the errorRetry field of OnboardingTokenHeaders from its provider. The provider is asked
 * once per injectMembers call.
 */
package unnamed;

import com.telreto.common.util.RetryCounter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the retry counter that OnboardingTokenHeaders reads when a call fails.
 */
public final class OnboardingTokenHeaders_Injector_Factory implements MembersInjector<OnboardingTokenHeaders> {
  private final Provider<RetryCounter> errorRetryProvider;

  public OnboardingTokenHeaders_Injector_Factory(Provider<RetryCounter> errorRetryProvider) {
    this.errorRetryProvider = errorRetryProvider;
  }

  public static MembersInjector<OnboardingTokenHeaders> create(Provider<RetryCounter> errorRetryProvider) {
    return new OnboardingTokenHeaders_Injector_Factory(errorRetryProvider);
  }

  @Override
  public void injectMembers(OnboardingTokenHeaders instance) {
    // A null target is refused with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites the current errorRetry value, if there is one.
    instance.errorRetry = errorRetryProvider.get();
  }
}
