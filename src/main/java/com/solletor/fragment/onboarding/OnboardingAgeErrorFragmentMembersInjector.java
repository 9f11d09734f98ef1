/*
 * Fills the six @Inject fields of OnboardingAgeErrorFragment, including the AppsflyerData model
 * and the OnboardingEndpoint, from providers fixed at construction. injectMembers first rejects a
 * null fragment, then calls get() once on each provider and assigns the results in declaration
 * order.
 */
package com.solletor.fragment.onboarding;

import com.solletor.model.AppsflyerData;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingEndpoint;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class OnboardingAgeErrorFragmentMembersInjector implements MembersInjector<OnboardingAgeErrorFragment> {
  private final Provider<ConnectivityChecker> connectivityChecker;

  private final Provider<OnboardingData> onboardingData;

  private final Provider<ScreenNavigator> activityNavigator;

  private final Provider<AnalyticsManager> analytics;

  private final Provider<AppsflyerData> appsflyerData;

  private final Provider<OnboardingEndpoint> onboardingEndpoint;

  public OnboardingAgeErrorFragmentMembersInjector(Provider<ConnectivityChecker> connectivityChecker, Provider<OnboardingData> onboardingData, Provider<ScreenNavigator> activityNavigator, Provider<AnalyticsManager> analytics, Provider<AppsflyerData> appsflyerData, Provider<OnboardingEndpoint> onboardingEndpoint) {
    this.connectivityChecker = connectivityChecker;
    this.onboardingData = onboardingData;
    this.activityNavigator = activityNavigator;
    this.analytics = analytics;
    this.appsflyerData = appsflyerData;
    this.onboardingEndpoint = onboardingEndpoint;
  }

  /**
   * Passes the arguments to the constructor in the same order. Every parameter has a distinct
   * type, so a mismatched order fails to compile instead of crossing the dependencies.
   */
  public static MembersInjector<OnboardingAgeErrorFragment> create(Provider<ConnectivityChecker> connectivityChecker, Provider<OnboardingData> onboardingData, Provider<ScreenNavigator> activityNavigator, Provider<AnalyticsManager> analytics, Provider<AppsflyerData> appsflyerData, Provider<OnboardingEndpoint> onboardingEndpoint) {
    return new OnboardingAgeErrorFragmentMembersInjector(connectivityChecker, onboardingData, activityNavigator, analytics, appsflyerData, onboardingEndpoint);
  }

  @Override public void injectMembers(OnboardingAgeErrorFragment instance) {
    // Throwing here, before any get() call, means a null fragment never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // network receives the connectivity checker. A fresh get() per injection means sharing across
    // fragments depends on each provider's binding.
    instance.network = connectivityChecker.get();
    instance.onboardingData = onboardingData.get();
    instance.activityNavigator = activityNavigator.get();
    instance.analytics = analytics.get();
    instance.appsflyerData = appsflyerData.get();
    instance.onboardingEndpoint = onboardingEndpoint.get();
  }
}
