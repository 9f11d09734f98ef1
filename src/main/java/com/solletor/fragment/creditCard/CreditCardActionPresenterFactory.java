/*
 * Supplies CreditCardActionPresenter instances to the injection graph. The constructor and
 * create() only store a members injector and six providers. Each get() then queries the providers
 * for a navigator, router, card endpoint, user session, analytics manager and CreditCardUtils. It
 * constructs the presenter from them and runs the members injector on it. Calls share no state
 * beyond these final references.
 */
package com.solletor.fragment.creditCard;

import com.solletor.model.creditCard.CreditCardUtils;
import com.solletor.network.endpoint.CardEndpoint;
import com.solletor.core.UserSession;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.FragmentRouter;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds a CreditCardActionPresenter in two stages. Six dependencies go through its constructor,
 * then the supplied members injector fills any remaining fields.
 */
public final class CreditCardActionPresenterFactory implements Factory<CreditCardActionPresenter> {
  /**
   * Runs after the constructor, so any field it fills is still unset while the presenter's
   * constructor executes.
   */
  private final MembersInjector<CreditCardActionPresenter> membersInjector;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<FragmentRouter> fragmentRouterProvider;

  private final Provider<CardEndpoint> cardEndpointProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CreditCardUtils> creditCardUtilsProvider;

  /**
   * Keeps the references as given. No provider is called and no argument is checked, so a null
   * provider only fails once get() dereferences it.
   */
  public CreditCardActionPresenterFactory(MembersInjector<CreditCardActionPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FragmentRouter> fragmentRouterProvider,
      Provider<CardEndpoint> cardEndpointProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CreditCardUtils> creditCardUtilsProvider) {
    this.membersInjector = membersInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.cardEndpointProvider = cardEndpointProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.creditCardUtilsProvider = creditCardUtilsProvider;
  }

  /**
   * Forwards all seven arguments in unchanged order to the constructor, so its parameter list must
   * stay in step with the constructor's.
   */
  public static Factory<CreditCardActionPresenter> create(
      MembersInjector<CreditCardActionPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FragmentRouter> fragmentRouterProvider,
      Provider<CardEndpoint> cardEndpointProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CreditCardUtils> creditCardUtilsProvider) {
    return new CreditCardActionPresenterFactory(membersInjector, screenNavigatorProvider, fragmentRouterProvider, cardEndpointProvider, userSessionProvider, analyticsManagerProvider, creditCardUtilsProvider);
  }

  /**
   * Builds a new presenter on every call; nothing is cached here. Constructor arguments are
   * resolved left to right, so a provider that throws stops the ones after it from being called.
   */
  @Override
  public CreditCardActionPresenter get() {
    CreditCardActionPresenter instance = new CreditCardActionPresenter(screenNavigatorProvider.get(), fragmentRouterProvider.get(), cardEndpointProvider.get(), userSessionProvider.get(), analyticsManagerProvider.get(), creditCardUtilsProvider.get());
                                                                                                   
                                                       
    // Runs only if all six providers returned without throwing, since the constructor call above
    // must complete first.
    membersInjector.injectMembers(instance);
    // This is a fresh instance each time, so two get() calls never return the same presenter.
    return instance;
  }
}
