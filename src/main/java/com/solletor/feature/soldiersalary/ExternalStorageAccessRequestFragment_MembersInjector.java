/*
 * Fills an ExternalStorageAccessRequestFragment's connectivity checker, ScreenNavigator and
 * AnalyticsManager from Dagger providers. The providers are kept from construction. Each
 * injectMembers call fetches one value from each provider and assigns it directly to the
 * fragment's fields.
 */
package com.solletor.feature.soldiersalary;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class ExternalStorageAccessRequestFragment_MembersInjector implements MembersInjector<ExternalStorageAccessRequestFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<AnalyticsManager> analyticsProvider;

  public ExternalStorageAccessRequestFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Factory that only forwards the three providers to the constructor, in the same order.
   */
  public static MembersInjector<ExternalStorageAccessRequestFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new ExternalStorageAccessRequestFragment_MembersInjector(networkProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ExternalStorageAccessRequestFragment instance) {
    // A null fragment triggers a NullPointerException before any of the three providers is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment order follows the provider fields; none of these values depends on another.
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
    (instance).analytics = analyticsProvider.get();
  }
}
