/*
 * Fills the injected fields of an OrderChecksDetailsFragment from eight providers supplied at
 * construction. create is a static factory that only wraps the constructor. injectMembers asks
 * each provider once per call and writes the network field alongside the seven fields the fragment
 * marks with @Inject. The providers' own scoping decides whether fragments share the endpoint, the
 * stores and the other objects.
 */
package com.solletor.fragment.checks.order;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.core.UserDetailsStore;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
/**
 * Holds providers rather than objects, so nothing is resolved until injectMembers runs.
 */
public final class OrderChecksDetailsFragment_MembersInjector
    implements MembersInjector<OrderChecksDetailsFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> routerProvider;

  private final Provider<ChequeEndpoint> checksServiceProvider;

  /**
   * Supplies the store the fragment reads user details from; it fills the field named
   * userDetailsManager, not one matching this provider's name.
   */
  private final Provider<UserDetailsStore> userDetailsProvider;

  private final Provider<BankAccountsStore> bankAccountProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<HelpIconController> toolbarHelperProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public OrderChecksDetailsFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> routerProvider,
      Provider<ChequeEndpoint> checksServiceProvider,
      Provider<UserDetailsStore> userDetailsProvider,
      Provider<BankAccountsStore> bankAccountProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<HelpIconController> toolbarHelperProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.networkProvider = networkProvider;
    this.routerProvider = routerProvider;
    this.checksServiceProvider = checksServiceProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.bankAccountProvider = bankAccountProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OrderChecksDetailsFragment> create(
      Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> routerProvider,
      Provider<ChequeEndpoint> checksServiceProvider,
      Provider<UserDetailsStore> userDetailsProvider,
      Provider<BankAccountsStore> bankAccountProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<HelpIconController> toolbarHelperProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new OrderChecksDetailsFragment_MembersInjector(networkProvider, routerProvider,
        checksServiceProvider, userDetailsProvider, bankAccountProvider, errorHandlerProvider,
        toolbarHelperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OrderChecksDetailsFragment instance) {
    // A null fragment throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is replaced on each call, so injecting the same fragment twice overwrites the
    // earlier objects.
    instance.network = networkProvider.get();
    instance.router = routerProvider.get();
    instance.checksService = checksServiceProvider.get();
    instance.userDetailsManager = userDetailsProvider.get();
    instance.bankAccountManager = bankAccountProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.toolbarHelper = toolbarHelperProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
