/*
 * Fills the injected fields of an OrderChecksActionChoiceFragment from five providers held at
 * construction. create is a static factory that only calls the constructor. injectMembers pulls
 * one object from each provider per call, so each provider's own scope decides whether a fragment
 * gets a fresh object or a shared one. It writes the network field as well as the four fields the
 * fragment marks with @Inject.
 */
package com.solletor.fragment.checks.order;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
public final class OrderChecksActionChoiceFragment_MembersInjector
    implements MembersInjector<OrderChecksActionChoiceFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<HelpIconController> toolbarHelperProvider;

  public OrderChecksActionChoiceFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<HelpIconController> toolbarHelperProvider) {
    this.networkProvider = networkProvider;
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<OrderChecksActionChoiceFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<HelpIconController> toolbarHelperProvider) {
    return new OrderChecksActionChoiceFragment_MembersInjector(networkProvider, routerProvider,
        errorHandlerProvider, analyticsProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(OrderChecksActionChoiceFragment instance) {
    // A null fragment throws NullPointerException before any provider is asked for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, and each field is overwritten, so injecting the same
    // fragment twice replaces the earlier objects.
    instance.network = networkProvider.get();
    instance.router = routerProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
  }
}
