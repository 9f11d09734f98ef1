/*
 * Creates LimitChangeInteractor objects on demand: it keeps five providers and, on each get(),
 * asks every provider once and passes the results to the interactor's constructor, so each call
 * yields a new interactor.
 */
package com.solletor.feature.limit;

import com.solletor.core.CreditCardsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.model.creditCard.CreditCardUtils;
import com.solletor.network.endpoint.LimitDistributionEndpoint;

import unnamed.AnalyticsManager;
import dagger.internal.Factory;
public final class LimitChangeInteractorFactory
    implements Factory<LimitChangeInteractor> {
  private final javax.inject.Provider<LimitDistributionEndpoint> endpointProvider;

  private final javax.inject.Provider<CreditCardsStore> creditCardsManagerProvider;

  private final javax.inject.Provider<CreditCardUtils> cardUtilsProvider;

  private final javax.inject.Provider<ResourceStrings> stringsMapperProvider;

  private final javax.inject.Provider<AnalyticsManager> analyticsProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get() runs, so a provider
   * that fails surfaces at get(), not here.
   */
  public LimitChangeInteractorFactory(javax.inject.Provider<LimitDistributionEndpoint> endpointProvider,
      javax.inject.Provider<CreditCardsStore> creditCardsManagerProvider,
      javax.inject.Provider<CreditCardUtils> cardUtilsProvider,
      javax.inject.Provider<ResourceStrings> stringsMapperProvider,
      javax.inject.Provider<AnalyticsManager> analyticsProvider) {
    this.endpointProvider = endpointProvider;
    this.creditCardsManagerProvider = creditCardsManagerProvider;
    this.cardUtilsProvider = cardUtilsProvider;
    this.stringsMapperProvider = stringsMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LimitChangeInteractor get() {
    // Arguments go in the constructor's parameter order: endpoint, cards store, card utils,
    // strings, analytics; Java evaluates them left to right, so providers are asked in that order,
    // and a throw from one skips those after it.
    return new LimitChangeInteractor(endpointProvider.get(), creditCardsManagerProvider.get(), cardUtilsProvider.get(), stringsMapperProvider.get(), analyticsProvider.get());
  }

  /**
   * Static factory mirroring the constructor, typed as Factory so callers see only get().
   */
  public static Factory<LimitChangeInteractor> create(
      javax.inject.Provider<LimitDistributionEndpoint> endpointProvider,
      javax.inject.Provider<CreditCardsStore> creditCardsManagerProvider,
      javax.inject.Provider<CreditCardUtils> cardUtilsProvider,
      javax.inject.Provider<ResourceStrings> stringsMapperProvider,
      javax.inject.Provider<AnalyticsManager> analyticsProvider) {
    return new LimitChangeInteractorFactory(endpointProvider, creditCardsManagerProvider, cardUtilsProvider, stringsMapperProvider, analyticsProvider);
  }
}
