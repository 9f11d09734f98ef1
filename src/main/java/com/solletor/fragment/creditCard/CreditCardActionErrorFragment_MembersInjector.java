/*
 * Fills the network, navigator and analytics fields of a CreditCardActionErrorFragment from three
 * providers. The constructor and create only store the providers, and no value is fetched until
 * injectMembers runs. That method calls get() on each provider once per call, in field order.
 */
package com.solletor.fragment.creditCard;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class CreditCardActionErrorFragment_MembersInjector
    implements MembersInjector<CreditCardActionErrorFragment> {

  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public CreditCardActionErrorFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CreditCardActionErrorFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new CreditCardActionErrorFragment_MembersInjector(
        networkProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CreditCardActionErrorFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.network = networkProvider.get();
      // If a get() call throws, the fields after it in this sequence are left unset.
      instance.navigator = navigatorProvider.get();
      instance.analytics = analyticsProvider.get();
    }
  }
}
