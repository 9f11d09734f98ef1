/*
 * Fills the four injectable fields of an OrderChecksFragment from Dagger providers. The static
 * create factory and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers calls get() on each provider once per injection and assigns
 * the result to the matching fragment field. Whether a call gets a fresh object or a shared one
 * depends on how each provider is scoped, not on this class.
 */
package com.solletor.fragment.checks.order;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class OrderChecksFragment_MembersInjector
    implements MembersInjector<OrderChecksFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<HelpIconController> toolbarHelperProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public OrderChecksFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> routerProvider,
      Provider<HelpIconController> toolbarHelperProvider,
      Provider<AnalyticsManager> analyticsProvider) {

    this.networkProvider = networkProvider;
    this.routerProvider = routerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OrderChecksFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> routerProvider,
      Provider<HelpIconController> toolbarHelperProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new OrderChecksFragment_MembersInjector(
        networkProvider, routerProvider, toolbarHelperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OrderChecksFragment instance) {
    // A null fragment fails fast with a NullPointerException before any provider is called, so no
    // provider runs on bad input.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order. If a provider throws, the fields after it stay unset on
    // the fragment.
    instance.network = networkProvider.get();
    instance.router = routerProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
