/*
 * Fills the seven dependency fields of a ContactUsProblemSolvingFragment from javax.inject
 * Providers. These include a cheque endpoint, a bank accounts store and an order-checks factory.
 * Creating the injector through create or the constructor only keeps the providers. injectMembers
 * later asks each provider for a value and writes it into the matching fragment field.
 */
package com.solletor.contactUs;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;
import unnamed.OrderChecksFactory;

public final class ContactUsProblemSolvingFragment_MembersInjector
    implements MembersInjector<ContactUsProblemSolvingFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<com.solletor.network.endpoint.ChequeEndpoint> checkEndpointProvider;

  private final Provider<com.solletor.core.BankAccountsStore> accountsManagerProvider;

  /**
   * Feeds the fragment's eligibilityMapper field, whose value is an OrderChecksFactory.
   */
  private final Provider<OrderChecksFactory> eligibilityMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  /**
   * Stores the seven providers without checking them for null. A null provider shows up only when
   * injectMembers calls get on it.
   */
  public ContactUsProblemSolvingFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<com.solletor.network.endpoint.ChequeEndpoint> checkEndpointProvider,
      Provider<com.solletor.core.BankAccountsStore> accountsManagerProvider,
      Provider<OrderChecksFactory> eligibilityMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    this.networkProvider = networkProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.checkEndpointProvider = checkEndpointProvider;
    this.accountsManagerProvider = accountsManagerProvider;
    this.eligibilityMapperProvider = eligibilityMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ContactUsProblemSolvingFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<com.solletor.network.endpoint.ChequeEndpoint> checkEndpointProvider,
      Provider<com.solletor.core.BankAccountsStore> accountsManagerProvider,
      Provider<OrderChecksFactory> eligibilityMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider) {
    // Argument order matches the constructor, one provider per injected field.
    return new ContactUsProblemSolvingFragment_MembersInjector(
        networkProvider,
        screenNavigatorProvider,
        checkEndpointProvider,
        accountsManagerProvider,
        eligibilityMapperProvider,
        errorHandlerProvider,
        analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ContactUsProblemSolvingFragment instance) {
    // A null fragment fails here with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in this order at injection time, and an exception from one leaves the
    // earlier fields set. Several fragment field names differ from their provider names
    // (screenNavigator, analyticsTracker, eligibilityMapper), so renaming either side means
    // editing these assignments.
    instance.network = networkProvider.get();
    instance.screenNavigator = screenNavigatorProvider.get();
    instance.checkEndpoint = checkEndpointProvider.get();
    instance.accountsManager = accountsManagerProvider.get();
    instance.eligibilityMapper = eligibilityMapperProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
