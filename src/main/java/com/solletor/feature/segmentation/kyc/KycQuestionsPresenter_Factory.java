package com.solletor.feature.segmentation.kyc;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Builds KycQuestionsPresenter from a tracker, then applies member injection.
 */
public final class KycQuestionsPresenter_Factory implements Factory<KycQuestionsPresenter> {
  private final MembersInjector<KycQuestionsPresenter> membersInjector;

  private final Provider<AnalyticsManager> trackerProvider;

  public KycQuestionsPresenter_Factory(
      MembersInjector<KycQuestionsPresenter> membersInjector,
      Provider<AnalyticsManager> trackerProvider) {
    this.membersInjector = membersInjector;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public KycQuestionsPresenter get() {
    // Each get() makes a new presenter and asks trackerProvider again; injected members are set
    // only after the constructor returns.
    KycQuestionsPresenter instance = new KycQuestionsPresenter(trackerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KycQuestionsPresenter> create(
      MembersInjector<KycQuestionsPresenter> membersInjector,
      Provider<AnalyticsManager> trackerProvider) {
    return new KycQuestionsPresenter_Factory(membersInjector, trackerProvider);
  }
}
