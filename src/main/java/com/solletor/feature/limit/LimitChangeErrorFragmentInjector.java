/*
 * Injects three dependencies into a LimitChangeErrorFragment, drawing one value from each provider
 * held since construction; providers are asked again on every injectMembers call, so whether
 * objects are shared depends on those providers.
 */
package com.solletor.feature.limit;

import com.solletor.util.ConnectivityChecker;

import unnamed.AnalyticsTracker;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills the error fragment's network, navigator and analyticsTracker fields from their providers.
 */
public final class LimitChangeErrorFragmentInjector implements MembersInjector<LimitChangeErrorFragment> {
  private final javax.inject.Provider<ConnectivityChecker> networkProvider;

  private final javax.inject.Provider<ScreenNavigator> navigatorProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  public LimitChangeErrorFragmentInjector(javax.inject.Provider<ConnectivityChecker> networkProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(LimitChangeErrorFragment instance) {
    // A null fragment fails fast with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order shown; if a provider throws, fields already set keep their
    // values and the rest stay untouched.
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
    // The analyticsTracker field receives the AnalyticsTracker instance.
    instance.analyticsTracker = analyticsProvider.get();
  }

  /**
   * Static factory that only wraps the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<LimitChangeErrorFragment> create(
      javax.inject.Provider<ConnectivityChecker> networkProvider,
      javax.inject.Provider<ScreenNavigator> navigatorProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    return new LimitChangeErrorFragmentInjector(networkProvider, navigatorProvider, analyticsProvider);
  }
}
