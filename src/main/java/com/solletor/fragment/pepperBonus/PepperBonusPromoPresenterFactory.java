/*
 * Produces PepperBonusPromoPresenter objects: get() fetches a ScreenNavigator and an
 * AnalyticsManager, passes them to the presenter constructor in that order, runs member injection
 * and returns the result.
 */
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
  /**
   * Used only in get(), once for each new presenter.
   */
  private final MembersInjector<PepperBonusPromoPresenter> membersInjector;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Stores the three references without calling them, so no dependency is resolved until get().
   */
  public PepperBonusPromoPresenterFactory(MembersInjector<PepperBonusPromoPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call returns a new factory wrapping the same three references.
   */
  public static Factory<PepperBonusPromoPresenter> create(MembersInjector<PepperBonusPromoPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new PepperBonusPromoPresenterFactory(membersInjector, navigatorProvider, analyticsProvider);
  }

  @Override
  public PepperBonusPromoPresenter get() {
    // Members are injected only after construction, so the constructor cannot see injected
    // fields.
    PepperBonusPromoPresenter presenter = new PepperBonusPromoPresenter(navigatorProvider.get(), analyticsProvider.get());
    // Skipped if either provider or the constructor throws, so a failed get() leaves no
    // half-injected presenter with the caller.
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
