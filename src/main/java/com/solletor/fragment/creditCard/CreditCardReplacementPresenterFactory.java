/*
 * Creates CreditCardReplacementPresenter objects by passing a ScreenNavigator, an AnalyticsManager
 * and a UserDetailsStore to the constructor, then handing the new object to a MembersInjector.
 * When that injector is CreditCardReplacementPresenterMembersInjector, the second step sets the
 * presenter's endpoint field from a CardEndpoint provider. No presenter is cached, and each get
 * returns a fresh one.
 */
package com.solletor.fragment.creditCard;

import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class CreditCardReplacementPresenterFactory implements Factory<CreditCardReplacementPresenter> {
  private final MembersInjector<CreditCardReplacementPresenter> membersInjector;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Third constructor argument, fetched anew for every presenter built.
   */
  private final Provider<UserDetailsStore> userDetailsStoreProvider;

  public CreditCardReplacementPresenterFactory(
      MembersInjector<CreditCardReplacementPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider) {
    this.membersInjector = membersInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userDetailsStoreProvider = userDetailsStoreProvider;
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface; the parameter order is
   * the same.
   */
  public static Factory<CreditCardReplacementPresenter> create(
      MembersInjector<CreditCardReplacementPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider) {
    return new CreditCardReplacementPresenterFactory(membersInjector, screenNavigatorProvider, analyticsManagerProvider, userDetailsStoreProvider);
  }

  @Override
  public CreditCardReplacementPresenter get() {
    // The constructor arguments are fetched left to right (navigator, analytics, user details) and
    // must match the presenter constructor's parameter order.
    CreditCardReplacementPresenter instance = new CreditCardReplacementPresenter(screenNavigatorProvider.get(), analyticsManagerProvider.get(), userDetailsStoreProvider.get());
                                                                                                  
                    
    // Until this runs, injected fields such as endpoint are still unset, so the instance must not
    // be returned before this call.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
