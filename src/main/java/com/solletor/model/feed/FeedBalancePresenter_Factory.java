/*
 * Creates a new FeedBalancePresenter on each get call from a navigator, an analytics tracker and a
 * credit-card utility pulled from three providers, which the constructor and create only store.
 */
package com.solletor.model.feed;

import com.solletor.model.creditCard.CreditCardUtils;

import javax.inject.Provider;

import unnamed.AnalyticsTracker;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class FeedBalancePresenter_Factory implements Factory<FeedBalancePresenter> {
  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CreditCardUtils> creditCardUtilsProvider;

  public FeedBalancePresenter_Factory(Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<CreditCardUtils> creditCardUtilsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.creditCardUtilsProvider = creditCardUtilsProvider;
  }

  @Override
  public FeedBalancePresenter get() {
    // Argument order must match the FeedBalancePresenter constructor; nothing is cached between
    // calls.
    return new FeedBalancePresenter(navigatorProvider.get(), analyticsProvider.get(), creditCardUtilsProvider.get());
  }

  /**
   * Static entry point returning the factory under its interface type.
   */
  public static Factory<FeedBalancePresenter> create(
      Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<CreditCardUtils> creditCardUtilsProvider) {
    return new FeedBalancePresenter_Factory(navigatorProvider, analyticsProvider, creditCardUtilsProvider);
  }
}
