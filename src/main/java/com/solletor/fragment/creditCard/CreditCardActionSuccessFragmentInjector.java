/*
 * Fills the network, navigator and analytics fields of a CreditCardActionSuccessFragment from
 * three providers that are stored at construction. Each injectMembers call asks every provider
 * anew, so whether the fragment shares an object with other code depends only on how each provider
 * is bound.
 */
package com.solletor.fragment.creditCard;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class CreditCardActionSuccessFragmentInjector implements MembersInjector<CreditCardActionSuccessFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public CreditCardActionSuccessFragmentInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static shortcut for the constructor that returns the result as the MembersInjector interface;
   * the arguments must come in the same order as the constructor's.
   */
  public static MembersInjector<CreditCardActionSuccessFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new CreditCardActionSuccessFragmentInjector(networkProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CreditCardActionSuccessFragment instance) {
    // The null check runs before any provider is asked, so a null target triggers no provider
    // lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
