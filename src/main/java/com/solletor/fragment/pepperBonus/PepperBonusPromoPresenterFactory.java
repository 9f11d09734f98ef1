package com.solletor.fragment.pepperBonus;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds a new PepperBonusPromoPresenter on every get(). No instance is cached.
 */
public final class PepperBonusPromoPresenterFactory implements Factory<PepperBonusPromoPresenter> {
  private final MembersInjector<PepperBonusPromoPresenter> membersInjector;

  private final Provider<ScreenNavigator> schedulerProvider;

  private final Provider<AnalyticsManager> eventBusProvider;

  public PepperBonusPromoPresenterFactory(MembersInjector<PepperBonusPromoPresenter> membersInjector, Provider<ScreenNavigator> schedulerProvider, Provider<AnalyticsManager> eventBusProvider) {
    this.membersInjector = membersInjector;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static Factory<PepperBonusPromoPresenter> create(MembersInjector<PepperBonusPromoPresenter> membersInjector, Provider<ScreenNavigator> schedulerProvider, Provider<AnalyticsManager> eventBusProvider) {
    return new PepperBonusPromoPresenterFactory(membersInjector, schedulerProvider, eventBusProvider);
  }

  @Override
  public PepperBonusPromoPresenter get() {
    // schedulerProvider supplies the ScreenNavigator and eventBusProvider the AnalyticsManager, in
    // that order. Members are injected only after construction, so the constructor cannot see
    // injected fields.
    PepperBonusPromoPresenter presenter = new PepperBonusPromoPresenter(schedulerProvider.get(), eventBusProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
