/*
 * Fills the network, onboarding data, navigator and analytics fields of a
 * PreDocumentsUpload3Fragment. create and the constructor only store the providers. injectMembers
 * later queries each provider once, in the order the constructor takes them, and assigns the
 * results directly.
 */
package com.solletor.fragment.onboarding.preDocumentsUpload;

import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
public final class PreDocumentsUpload3Fragment_MembersInjector implements
    MembersInjector<PreDocumentsUpload3Fragment> {
  /**
   * Here the onboarding data provider comes second, unlike its neighbours, so callers of create
   * must pass arguments in this order. The provider types differ, so a mix-up fails to compile
   * rather than sending a value to the wrong field.
   */
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<ScreenNavigator> activityNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public PreDocumentsUpload3Fragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.networkProvider = networkProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PreDocumentsUpload3Fragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new PreDocumentsUpload3Fragment_MembersInjector(
        networkProvider, onboardingDataProvider, activityNavigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PreDocumentsUpload3Fragment instance) {
    // A null instance throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every get runs on each call, and these assignments need the fields to be non-private.
    instance.network = networkProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
    instance.activityNavigator = activityNavigatorProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
