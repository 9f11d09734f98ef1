/*
 * Builds a CreditCardUtils from two Dagger Providers, one giving the AnalyticsManager and one
 * giving the CreditCardsStore.
 */
package com.solletor.model.creditCard;

import com.solletor.core.CreditCardsStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
/**
 * A {@link ProviderFactory} for creating {@link CreditCardUtils} objects.
 */
public final class CreditCardUtils_Factory implements Factory<CreditCardUtils> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<CreditCardsStore> creditCardsManagerProvider;

  public CreditCardUtils_Factory(
      Provider<AnalyticsManager> analyticsProvider,
      Provider<CreditCardsStore> creditCardsManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.creditCardsManagerProvider = creditCardsManagerProvider;
  }

  /**
   * Queries both providers on every call and passes analytics first and the store second, so each
   * get returns a new CreditCardUtils built from what the providers yield at that moment.
   */
  @Override
  public CreditCardUtils get() {
    return new CreditCardUtils(analyticsProvider.get(), creditCardsManagerProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is fetched until get is called.
   */
  public static Factory<CreditCardUtils> create(
      Provider<AnalyticsManager> analyticsProvider,
      Provider<CreditCardsStore> creditCardsManagerProvider) {
    return new CreditCardUtils_Factory(analyticsProvider, creditCardsManagerProvider);
  }
}
