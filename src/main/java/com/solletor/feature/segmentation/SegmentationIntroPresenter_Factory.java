/*
 * Builds SegmentationIntroPresenter objects. get() fetches a Context, OnboardingData,
 * ScreenNavigator and AnalyticsManager from their providers and passes them to the presenter's
 * constructor. It then hands the new object to membersInjector for the rest of its injection.
 * create() and the constructor only store the five collaborators, so no provider is touched until
 * get() runs.
 */
package com.solletor.feature.segmentation;

import android.content.Context;

import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class SegmentationIntroPresenter_Factory implements Factory<SegmentationIntroPresenter> {
  /**
   * Applied after construction, so anything it sets is not yet available inside the presenter's
   * constructor.
   */
  private final MembersInjector<SegmentationIntroPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<ScreenNavigator> activityNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public SegmentationIntroPresenter_Factory(
      MembersInjector<SegmentationIntroPresenter> membersInjector,
      Provider<Context> contextProvider, Provider<OnboardingData> onboardingDataProvider,
      Provider<ScreenNavigator> activityNavigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SegmentationIntroPresenter get() {
    // Each get() builds a new presenter and asks all four providers again, fetching the arguments
    // left to right in the constructor's parameter order.
    SegmentationIntroPresenter instance = new SegmentationIntroPresenter(contextProvider.get(), onboardingDataProvider.get(), activityNavigatorProvider.get(), analyticsProvider.get());
                                                                                                  
                                  
    // Runs on the finished object; if it throws, the presenter is never returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SegmentationIntroPresenter> create(
      MembersInjector<SegmentationIntroPresenter> membersInjector,
      Provider<Context> contextProvider, Provider<OnboardingData> onboardingDataProvider,
      Provider<ScreenNavigator> activityNavigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new SegmentationIntroPresenter_Factory(membersInjector, contextProvider, onboardingDataProvider, activityNavigatorProvider, analyticsProvider);
  }
}
