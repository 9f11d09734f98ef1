/*
 * Injects the network checker, navigator, analytics and onboarding data into a
 * PreDocumentsUpload2Fragment. The providers are stored by create or the constructor and read only
 * inside injectMembers. Each call queries every provider once and assigns the results to the
 * fragment's fields in declaration order.
 */
package com.solletor.fragment.onboarding.preDocumentsUpload;

import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
/**
 * Stateless apart from its providers, so repeated injectMembers calls fetch fresh values from the
 * providers rather than reusing earlier ones.
 */
public final class PreDocumentsUpload2Fragment_MembersInjector implements
    MembersInjector<PreDocumentsUpload2Fragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> activityNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  public PreDocumentsUpload2Fragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    this.networkProvider = networkProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingDataProvider = onboardingDataProvider;
  }

  public static MembersInjector<PreDocumentsUpload2Fragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    return new PreDocumentsUpload2Fragment_MembersInjector(
        networkProvider, activityNavigatorProvider, analyticsProvider, onboardingDataProvider);
  }

  @Override
  public void injectMembers(PreDocumentsUpload2Fragment instance) {
    // Rejects a null fragment before any provider's get runs, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes require these fragment fields to remain visible to this package.
    instance.network = networkProvider.get();
    instance.activityNavigator = activityNavigatorProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
  }
}
