/*
 * Builds FeedActionManager instances by holding one provider per constructor dependency and
 * resolving all nine only when an instance is requested. The static create method and the public
 * constructor just capture the providers, so nothing is looked up up front. Each get call asks
 * every provider again and constructs a new manager, so any sharing of the navigator, stores, Gson
 * or other collaborators comes from how the providers are scoped, not from this class.
 */
package com.solletor.model.feed;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.PaycheckMailSender;
import com.solletor.core.ResourceStrings;
import com.solletor.core.UserDetailsStore;
import com.solletor.model.creditCard.CreditCardUtils;
import com.google.gson.Gson;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.CheckingAccountSync;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Providers are kept in the exact order the FeedActionManager constructor takes its arguments;
 * adding or reordering a dependency means changing the fields, both parameter lists and the call
 * in get together.
 */
public final class FeedActionManager_Factory implements Factory<FeedActionManager> {
  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<PaycheckMailSender> emailHelperProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ResourceStrings> stringsMapperProvider;

  private final Provider<UserDetailsStore> userDetailsManagerProvider;

  private final Provider<BankAccountsStore> bankAccountsManagerProvider;

  private final Provider<CheckingAccountSync> checkingAccountTransactionsManagerProvider;

  private final Provider<CreditCardUtils> creditCardUtilsProvider;

  public FeedActionManager_Factory(Provider<ScreenNavigator> navigatorProvider,
      Provider<PaycheckMailSender> emailHelperProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<Gson> gsonProvider,
      Provider<ResourceStrings> stringsMapperProvider,
      Provider<UserDetailsStore> userDetailsManagerProvider,
      Provider<BankAccountsStore> bankAccountsManagerProvider,
      Provider<CheckingAccountSync> checkingAccountTransactionsManagerProvider,
      Provider<CreditCardUtils> creditCardUtilsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.emailHelperProvider = emailHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
    this.stringsMapperProvider = stringsMapperProvider;
    this.userDetailsManagerProvider = userDetailsManagerProvider;
    this.bankAccountsManagerProvider = bankAccountsManagerProvider;
    this.checkingAccountTransactionsManagerProvider = checkingAccountTransactionsManagerProvider;
    this.creditCardUtilsProvider = creditCardUtilsProvider;
  }

  /**
   * Resolves the providers left to right in constructor order; if any provider throws, no manager
   * is created and the exception reaches the caller.
   */
  @Override
  public FeedActionManager get() {
    return new FeedActionManager(navigatorProvider.get(), emailHelperProvider.get(), analyticsProvider.get(), gsonProvider.get(), stringsMapperProvider.get(), userDetailsManagerProvider.get(), bankAccountsManagerProvider.get(), checkingAccountTransactionsManagerProvider.get(), creditCardUtilsProvider.get());
  }

  /**
   * Same as calling the constructor, but typed as Factory so callers depend only on the interface.
   */
  public static Factory<FeedActionManager> create(
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PaycheckMailSender> emailHelperProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<Gson> gsonProvider,
      Provider<ResourceStrings> stringsMapperProvider,
      Provider<UserDetailsStore> userDetailsManagerProvider,
      Provider<BankAccountsStore> bankAccountsManagerProvider,
      Provider<CheckingAccountSync> checkingAccountTransactionsManagerProvider,
      Provider<CreditCardUtils> creditCardUtilsProvider) {
    return new FeedActionManager_Factory(navigatorProvider, emailHelperProvider, analyticsProvider, gsonProvider, stringsMapperProvider, userDetailsManagerProvider, bankAccountsManagerProvider, checkingAccountTransactionsManagerProvider, creditCardUtilsProvider);
  }
}
