package com.solletor.fragment.checks.order;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills the four injected fields of an OrderChecksFragment from the providers passed in at
 * construction.
 */
public final class OrderChecksFragment_MembersInjector
    implements MembersInjector<OrderChecksFragment> {
  /**
   * Field names do not follow the types: sessionHelper feeds network, networkClient feeds router,
   * accountManager feeds toolbarHelper, and orderService feeds analytics.
   */
  private final Provider<ConnectivityChecker> sessionHelper;

  private final Provider<ScreenNavigator> networkClient;

  private final Provider<HelpIconController> accountManager;

  private final Provider<AnalyticsManager> orderService;

  public OrderChecksFragment_MembersInjector(
      Provider<ConnectivityChecker> sessionHelperProvider,
      Provider<ScreenNavigator> networkClientProvider,
      Provider<HelpIconController> accountManagerProvider,
      Provider<AnalyticsManager> orderServiceProvider) {

    this.sessionHelper = sessionHelperProvider;
    this.networkClient = networkClientProvider;
    this.accountManager = accountManagerProvider;
    this.orderService = orderServiceProvider;
  }

  public static MembersInjector<OrderChecksFragment> create(
      Provider<ConnectivityChecker> sessionHelperProvider,
      Provider<ScreenNavigator> networkClientProvider,
      Provider<HelpIconController> accountManagerProvider,
      Provider<AnalyticsManager> orderServiceProvider) {
    return new OrderChecksFragment_MembersInjector(
        sessionHelperProvider, networkClientProvider, accountManagerProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(OrderChecksFragment instance) {
    // A null instance throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; no value is cached here.
    instance.network = sessionHelper.get();
    instance.router = networkClient.get();
    instance.toolbarHelper = accountManager.get();
    instance.analytics = orderService.get();
  }
}
