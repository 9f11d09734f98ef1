/*
 * Injects FirstLoginFragment with a connectivity checker, a FragmentRouter and the analytics
 * manager, each read from its provider on every injectMembers call after a null check.
 */
package com.solletor.fragment.onboarding;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.FragmentRouter;
import dagger.MembersInjector;
public final class OnboardingFragmentMembersInjector implements MembersInjector<FirstLoginFragment> {
  private final Provider<ConnectivityChecker> connectivityChecker;

  private final Provider<FragmentRouter> navigator;

  private final Provider<AnalyticsManager> analytics;

  public OnboardingFragmentMembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<FragmentRouter> navigator, Provider<AnalyticsManager> analytics) {
    this.connectivityChecker = connectivityChecker;
    this.navigator = navigator;
    this.analytics = analytics;
  }

  public static MembersInjector<FirstLoginFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<FragmentRouter> navigator, Provider<AnalyticsManager> analytics) {
    return new OnboardingFragmentMembersInjector(connectivityChecker, navigator, analytics);
  }

  @Override public void injectMembers(FirstLoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityChecker.get();
    // Here the navigator is a FragmentRouter rather than the ScreenNavigator used by the other
    // onboarding injectors, so FirstLoginFragment's navigator field must have that type.
    instance.navigator = navigator.get();
    instance.analytics = analytics.get();
  }
}
