/*
 * Builds CreditCardCancelReasonPresenter objects in two steps: the constructor receives a
 * ScreenNavigator and an AnalyticsManager, then the supplied MembersInjector fills the new
 * object's injectable fields. Each get call creates a new presenter, and none is kept.
 */
package com.solletor.fragment.creditCard;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class CreditCardCancelReasonPresenterFactory implements Factory<CreditCardCancelReasonPresenter> {
  /**
   * Runs after construction on the finished object; it does not supply constructor arguments.
   */
  private final MembersInjector<CreditCardCancelReasonPresenter> membersInjector;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CreditCardCancelReasonPresenterFactory(
      MembersInjector<CreditCardCancelReasonPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.membersInjector = membersInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static Factory<CreditCardCancelReasonPresenter> create(
      MembersInjector<CreditCardCancelReasonPresenter> membersInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CreditCardCancelReasonPresenterFactory(membersInjector, screenNavigatorProvider, analyticsManagerProvider);
  }

  @Override
  public CreditCardCancelReasonPresenter get() {
    // The navigator is fetched before the analytics manager, matching the presenter constructor's
    // parameter order.
    CreditCardCancelReasonPresenter instance = new CreditCardCancelReasonPresenter(screenNavigatorProvider.get(), analyticsManagerProvider.get());
                                                                                            
    // Field injection has to follow the constructor because it needs an existing instance; the
    // presenter is returned only after both steps finish.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
