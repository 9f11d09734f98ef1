/*
 * Injects eleven dependencies into a CreditCardTransactionsFragment: connectivity, transaction
 * data, account summary, navigation, user and card stores, error handling, analytics, help icon,
 * preferences and card utilities. The constructor and create take the providers in one fixed
 * order, and injectMembers reads them in that same order. Several fragment field names differ from
 * their provider types, so the assignments in injectMembers are the place to check when renaming
 * either side.
 */
package com.solletor.fragment.creditCard;

import com.solletor.core.CreditCardsStore;
import com.solletor.core.HelpIconController;
import com.solletor.core.UserDetailsStore;
import com.solletor.model.creditCard.CreditCardUtils;
import com.solletor.network.endpoint.CheckingSummaryEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.CreditCardTransactionRepository;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class CreditCardTransactionsFragmentInjector implements MembersInjector<CreditCardTransactionsFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  /**
   * Supplies the repository written to the fragment's creditCardTransactionsManager field.
   */
  private final Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider;

  /**
   * Supplies the endpoint stored in the fragment's accountHeaderEndpoint field.
   */
  private final Provider<CheckingSummaryEndpoint> checkingSummaryEndpointProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Ends up in userDetailsManager, and creditCardsStoreProvider likewise fills creditCardsManager.
   */
  private final Provider<UserDetailsStore> userDetailsStoreProvider;

  private final Provider<CreditCardsStore> creditCardsStoreProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HelpIconController> helpIconControllerProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * Last of the eleven providers; the constructor, create and injectMembers all end with it.
   */
  private final Provider<CreditCardUtils> creditCardUtilsProvider;

  /**
   * Every parameter is a Provider with a different type argument, so passing two of them in the
   * wrong order fails to compile instead of silently swapping dependencies.
   */
  public CreditCardTransactionsFragmentInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider,
      Provider<CheckingSummaryEndpoint> checkingSummaryEndpointProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider,
      Provider<CreditCardsStore> creditCardsStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HelpIconController> helpIconControllerProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<CreditCardUtils> creditCardUtilsProvider) {
    this.networkProvider = networkProvider;
    this.creditCardTransactionRepositoryProvider = creditCardTransactionRepositoryProvider;
    this.checkingSummaryEndpointProvider = checkingSummaryEndpointProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.userDetailsStoreProvider = userDetailsStoreProvider;
    this.creditCardsStoreProvider = creditCardsStoreProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.helpIconControllerProvider = helpIconControllerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.creditCardUtilsProvider = creditCardUtilsProvider;
  }

  /**
   * Static form of the constructor, returned as the MembersInjector interface; it takes the same
   * eleven providers in the same order.
   */
  public static MembersInjector<CreditCardTransactionsFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider,
      Provider<CheckingSummaryEndpoint> checkingSummaryEndpointProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider,
      Provider<CreditCardsStore> creditCardsStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HelpIconController> helpIconControllerProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<CreditCardUtils> creditCardUtilsProvider) {
    return new CreditCardTransactionsFragmentInjector(networkProvider, creditCardTransactionRepositoryProvider, checkingSummaryEndpointProvider, screenNavigatorProvider, userDetailsStoreProvider, creditCardsStoreProvider, errorHandlerProvider, analyticsManagerProvider, helpIconControllerProvider, preferencesStoreProvider, creditCardUtilsProvider);
  }

  @Override
  public void injectMembers(CreditCardTransactionsFragment instance) {
    if (instance == null) {
      // Checked before any of the eleven providers is called, so a null target costs no lookups.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment below calls its provider exactly once, so an injection makes eleven provider
    // calls in this order.
    instance.network = networkProvider.get();
    // The transaction repository lands in a field named creditCardTransactionsManager.
    instance.creditCardTransactionsManager = creditCardTransactionRepositoryProvider.get();
    // The CheckingSummaryEndpoint is stored as accountHeaderEndpoint.
    instance.accountHeaderEndpoint = checkingSummaryEndpointProvider.get();
    // The field is named navigator, as in the other fragments, even though this provider field is
    // screenNavigatorProvider.
    instance.navigator = screenNavigatorProvider.get();
    instance.userDetailsManager = userDetailsStoreProvider.get();
    instance.creditCardsManager = creditCardsStoreProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.analytics = analyticsManagerProvider.get();
    // The HelpIconController goes into toolbarChatManager, the same field name the other
    // credit-card fragment injectors use for it.
    instance.toolbarChatManager = helpIconControllerProvider.get();
    instance.preferences = preferencesStoreProvider.get();
    // This is the last assignment; if any earlier provider throws, this field and any others not
    // yet reached keep their previous values.
    instance.creditCardUtils = creditCardUtilsProvider.get();
  }
}
