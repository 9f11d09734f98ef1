/*
 * Supplies a CreditCardReplacementWarningFragment with five dependencies: network, navigator,
 * analytics, a CardEndpoint and an ErrorHandler. The providers are passed in one fixed order to
 * both create and the constructor and are kept as final fields. injectMembers later calls get() on
 * each one, once per injection, and stores the results in the fragment.
 */
package com.solletor.fragment.creditCard;

import com.solletor.network.endpoint.CardEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class CreditCardReplacementWarningFragment_MembersInjector
    implements MembersInjector<CreditCardReplacementWarningFragment> {

  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * The value from this provider goes into the fragment field named endpoint.
   */
  private final Provider<CardEndpoint> cardEndpointProvider;

  /**
   * Supplies the ErrorHandler stored in errorHandler.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  public CreditCardReplacementWarningFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<CardEndpoint> cardEndpointProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.cardEndpointProvider = cardEndpointProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CreditCardReplacementWarningFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<CardEndpoint> cardEndpointProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CreditCardReplacementWarningFragment_MembersInjector(
        networkProvider, navigatorProvider, analyticsProvider, cardEndpointProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(CreditCardReplacementWarningFragment instance) {
    // A null fragment gets a NullPointerException. Otherwise all five fields are set in the order
    // shown, with errorHandler last, so a provider that throws leaves the later fields unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.network = networkProvider.get();
      instance.navigator = navigatorProvider.get();
      instance.analytics = analyticsProvider.get();
      instance.endpoint = cardEndpointProvider.get();
      instance.errorHandler = errorHandlerProvider.get();
    }
  }
}
