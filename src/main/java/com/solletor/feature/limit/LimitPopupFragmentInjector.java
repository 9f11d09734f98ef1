/*
 * Injects network, navigator and analytics into a LimitPopupFragment from three providers held
 * since construction, calling each provider's get() once per injectMembers call.
 */
package com.solletor.feature.limit;

import com.solletor.util.ConnectivityChecker;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class LimitPopupFragmentInjector implements MembersInjector<LimitPopupFragment> {
  private final javax.inject.Provider<ConnectivityChecker> networkProvider;

  private final javax.inject.Provider<ScreenNavigator> navigatorProvider;

  private final javax.inject.Provider<AnalyticsManager> analyticsProvider;

  public LimitPopupFragmentInjector(javax.inject.Provider<ConnectivityChecker> networkProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<AnalyticsManager> analyticsProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(LimitPopupFragment instance) {
    // A null fragment throws NullPointerException before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; a throwing provider leaves earlier fields set and later ones
    // untouched.
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
    // This field takes an AnalyticsManager, unlike LimitChangeErrorFragmentInjector, which fills
    // analyticsTracker with an AnalyticsTracker.
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Static factory that only forwards its providers to the constructor.
   */
  public static MembersInjector<LimitPopupFragment> create(
      javax.inject.Provider<ConnectivityChecker> networkProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<AnalyticsManager> analyticsProvider) {
    return new LimitPopupFragmentInjector(networkProvider, navigatorProvider, analyticsProvider);
  }
}
