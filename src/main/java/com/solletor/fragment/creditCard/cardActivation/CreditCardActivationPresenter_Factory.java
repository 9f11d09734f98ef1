/*
 * Builds a CardActivationPresenter from eleven constructor dependencies and then runs a members
 * injector on it. Each get call pulls one value from every provider and passes the values
 * positionally to the presenter constructor. Only after that does it fill the presenter's injected
 * fields, so every call yields a new, fully set-up presenter.
 */
package com.solletor.fragment.creditCard.cardActivation;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.CreditCardsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.core.UserDetailsStore;
import com.solletor.core.UserSession;
import com.solletor.model.creditCard.CreditCardUtils;
import com.solletor.network.endpoint.CardEndpoint;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsTracker;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class CreditCardActivationPresenter_Factory implements
    Factory<CardActivationPresenter> {
  /**
   * Runs after construction in get, so the presenter's constructor cannot see the fields this
   * injector sets.
   */
  private final MembersInjector<CardActivationPresenter> membersInjector;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<CardEndpoint> cardEndpointProvider;

  /**
   * Go by the type, not the name: this holds a ChequeEndpoint, sessionProvider a CreditCardsStore,
   * configProvider a BankAccountsStore, preferencesProvider an ErrorHandler.
   */
  private final Provider<ChequeEndpoint> otpEndpointProvider;

  /**
   * Like the fields in the comment above, these names do not follow their types: accountProvider
   * supplies the UserSession, otpRepositoryProvider the UserDetailsStore, and
   * cardRepositoryProvider the ResourceStrings.
   */
  private final Provider<UserSession> accountProvider;

  private final Provider<UserDetailsStore> otpRepositoryProvider;

  private final Provider<CreditCardsStore> sessionProvider;

  private final Provider<BankAccountsStore> configProvider;

  private final Provider<ErrorHandler> preferencesProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ResourceStrings> cardRepositoryProvider;

  private final Provider<CreditCardUtils> cardUtilsProvider;

  /**
   * Only stores references. No provider is called until get.
   */
  public CreditCardActivationPresenter_Factory(
      MembersInjector<CardActivationPresenter> membersInjector,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<CardEndpoint> cardEndpointProvider,
      Provider<ChequeEndpoint> otpEndpointProvider,
      Provider<UserSession> accountProvider,
      Provider<UserDetailsStore> otpRepositoryProvider,
      Provider<CreditCardsStore> sessionProvider,
      Provider<BankAccountsStore> configProvider,
      Provider<ErrorHandler> preferencesProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ResourceStrings> cardRepositoryProvider,
      Provider<CreditCardUtils> cardUtilsProvider) {
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.cardEndpointProvider = cardEndpointProvider;
    this.otpEndpointProvider = otpEndpointProvider;
    this.accountProvider = accountProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.cardUtilsProvider = cardUtilsProvider;
  }

  /**
   * Static counterpart of the constructor that takes the same twelve arguments in the same order.
   */
  public static Factory<CardActivationPresenter> create(
      MembersInjector<CardActivationPresenter> membersInjector,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<CardEndpoint> cardEndpointProvider,
      Provider<ChequeEndpoint> otpEndpointProvider,
      Provider<UserSession> accountProvider,
      Provider<UserDetailsStore> otpRepositoryProvider,
      Provider<CreditCardsStore> sessionProvider,
      Provider<BankAccountsStore> configProvider,
      Provider<ErrorHandler> preferencesProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ResourceStrings> cardRepositoryProvider,
      Provider<CreditCardUtils> cardUtilsProvider) {
    return new CreditCardActivationPresenter_Factory(membersInjector, navigatorProvider, cardEndpointProvider, otpEndpointProvider, accountProvider, otpRepositoryProvider, sessionProvider, configProvider, preferencesProvider, analyticsProvider, cardRepositoryProvider, cardUtilsProvider);
  }

  @Override
  public CardActivationPresenter get() {
    // Providers are asked in argument order, from navigator first to card utilities last. This
    // order has to follow the presenter constructor's parameter list, because the arguments are
    // matched by position.
    CardActivationPresenter instance = new CardActivationPresenter(navigatorProvider.get(), cardEndpointProvider.get(), otpEndpointProvider.get(), accountProvider.get(), otpRepositoryProvider.get(), sessionProvider.get(), configProvider.get(), preferencesProvider.get(), analyticsProvider.get(), cardRepositoryProvider.get(), cardUtilsProvider.get());
                                                                                                  
                                                    
    // Field injection comes second, after the constructor has returned. If it throws, the partly
    // built presenter is not returned.
    membersInjector.injectMembers(instance);
    // Nothing is cached, so two calls to get give two separate presenters.
    return instance;
  }
}
