/*
 * Fills the only injected field of OnboardingBlockedFragment, its network connectivity checker,
 * from a single provider.
 */
package com.solletor.fragment.onboarding;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class OnboardingBlockedFragmentMembersInjector implements MembersInjector<OnboardingBlockedFragment> {
  private final Provider<ConnectivityChecker> connectivityChecker;

  public OnboardingBlockedFragmentMembersInjector(Provider<ConnectivityChecker> connectivityChecker) {
    this.connectivityChecker = connectivityChecker;
  }

  public static MembersInjector<OnboardingBlockedFragment> create(Provider<ConnectivityChecker> connectivityChecker) {
    return new OnboardingBlockedFragmentMembersInjector(connectivityChecker);
  }

  @Override public void injectMembers(OnboardingBlockedFragment instance) {
    // A null fragment throws before the provider is touched; otherwise get() runs once per call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityChecker.get();
  }
}
