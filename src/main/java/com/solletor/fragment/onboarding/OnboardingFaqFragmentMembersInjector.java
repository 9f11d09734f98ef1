/*
 * Injects OnboardingFaqFragment with a connectivity checker, a ScreenNavigator and the analytics
 * manager, pulling one value from each provider per injectMembers call.
 */
package com.solletor.fragment.onboarding;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class OnboardingFaqFragmentMembersInjector implements MembersInjector<OnboardingFaqFragment> {
  private final Provider<ConnectivityChecker> connectivityChecker;

  private final Provider<ScreenNavigator> navigator;

  private final Provider<AnalyticsManager> analytics;

  public OnboardingFaqFragmentMembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics) {
    this.connectivityChecker = connectivityChecker;
    this.navigator = navigator;
    this.analytics = analytics;
  }

  public static MembersInjector<OnboardingFaqFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<ScreenNavigator> navigator, Provider<AnalyticsManager> analytics) {
    return new OnboardingFaqFragmentMembersInjector(connectivityChecker, navigator, analytics);
  }

  @Override public void injectMembers(OnboardingFaqFragment instance) {
    // Checked first, so no provider runs for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityChecker.get();
    // The fragment's navigator field takes the ScreenNavigator; get() is repeated on every
    // injection, so sharing depends on the binding.
    instance.navigator = navigator.get();
    instance.analytics = analytics.get();
  }
}
