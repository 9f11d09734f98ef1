/*
 * Supplies KycQuestionsPresenter objects built around an AnalyticsManager. The constructor and
 * create() only store membersInjector and analyticsProvider, and get() does the work.
 */
package com.solletor.feature.segmentation.kyc;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class KycQuestionsPresenter_Factory implements Factory<KycQuestionsPresenter> {
  private final MembersInjector<KycQuestionsPresenter> membersInjector;

  /**
   * Not read until get(), so building the factory fetches nothing.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  public KycQuestionsPresenter_Factory(
      MembersInjector<KycQuestionsPresenter> membersInjector,
      Provider<AnalyticsManager> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public KycQuestionsPresenter get() {
    // Each get() makes a new presenter and asks analyticsProvider again; injected members are set
    // only after the constructor returns.
    KycQuestionsPresenter instance = new KycQuestionsPresenter(analyticsProvider.get());
    // If injection throws, the partly built presenter is dropped and the exception reaches the
    // caller.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KycQuestionsPresenter> create(
      MembersInjector<KycQuestionsPresenter> membersInjector,
      Provider<AnalyticsManager> analyticsProvider) {
    return new KycQuestionsPresenter_Factory(membersInjector, analyticsProvider);
  }
}
