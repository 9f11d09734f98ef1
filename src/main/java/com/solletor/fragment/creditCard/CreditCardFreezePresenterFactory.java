/*
 * Supplies CreditCardFreezePresenter instances for injection. create() and the constructor store a
 * members injector and five providers. Each get() queries the providers in argument order and
 * builds a presenter whose constructor takes six arguments. It then applies members injection and
 * returns the new object.
 */
package com.solletor.fragment.creditCard;

import com.solletor.core.UserDetailsStore;
import com.solletor.network.endpoint.CardEndpoint;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.CreditCardTransactionRepository;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Creates a CreditCardFreezePresenter. The card endpoint provider feeds two of its constructor
 * parameters, and the other four providers feed one each.
 */
public final class CreditCardFreezePresenterFactory implements Factory<CreditCardFreezePresenter> {
  /**
   * Invoked only after construction, so fields it fills are not yet available to the presenter's
   * constructor.
   */
  private final MembersInjector<CreditCardFreezePresenter> membersInjector;

  /**
   * Queried first in get(), so if it throws, no other provider is called.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CardEndpoint> cardActionEndpointProvider;

  private final Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider;

  private final Provider<UserDetailsStore> userDetailsStoreProvider;

  /**
   * Only assigns fields. No provider is called and nothing is validated, so a null provider
   * surfaces as a NullPointerException on the first get().
   */
  public CreditCardFreezePresenterFactory(
      MembersInjector<CreditCardFreezePresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CardEndpoint> cardActionEndpointProvider,
      Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider) {
    this.membersInjector = membersInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cardActionEndpointProvider = cardActionEndpointProvider;
    this.creditCardTransactionRepositoryProvider = creditCardTransactionRepositoryProvider;
    this.userDetailsStoreProvider = userDetailsStoreProvider;
  }

  /**
   * Forwards its six arguments unchanged, in the constructor's order.
   */
  public static Factory<CreditCardFreezePresenter> create(
      MembersInjector<CreditCardFreezePresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CardEndpoint> cardActionEndpointProvider,
      Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider) {
    return new CreditCardFreezePresenterFactory(membersInjector, screenNavigatorProvider, analyticsManagerProvider, cardActionEndpointProvider, creditCardTransactionRepositoryProvider, userDetailsStoreProvider);
  }

  @Override
  public CreditCardFreezePresenter get() {
    // cardActionEndpointProvider.get() is called twice, for the third and sixth arguments. The two
    // are the same object only if that provider returns a shared instance. All arguments are
    // resolved left to right.
    CreditCardFreezePresenter instance = new CreditCardFreezePresenter(screenNavigatorProvider.get(), analyticsManagerProvider.get(), cardActionEndpointProvider.get(), creditCardTransactionRepositoryProvider.get(), userDetailsStoreProvider.get(), cardActionEndpointProvider.get());
                                                                                               
            
    // Runs only after all six provider calls and the constructor have returned. An exception
    // earlier leaves the injector unused for that call.
    membersInjector.injectMembers(instance);
    // Returns a distinct presenter per call; this factory caches nothing.
    return instance;
  }
}
