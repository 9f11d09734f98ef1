/*
 * Builds SegmentationSmsIntroPresenter objects. get() passes a ScreenNavigator and an
 * AnalyticsManager from their providers to the constructor, then lets membersInjector finish the
 * object before returning it. create() and the constructor only keep the three collaborators, and
 * the providers are read again on each get().
 */
package com.solletor.feature.segmentation;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class SegmentationSmsIntroPresenter_Factory implements Factory<SegmentationSmsIntroPresenter> {
  /**
   * Runs after the constructor, so members it sets are not available while the presenter is being
   * constructed.
   */
  private final MembersInjector<SegmentationSmsIntroPresenter> membersInjector;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  public SegmentationSmsIntroPresenter_Factory(
      MembersInjector<SegmentationSmsIntroPresenter> membersInjector,
      Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SegmentationSmsIntroPresenter get() {
    // Arguments are fetched left to right on every call, navigator before analytics.
    SegmentationSmsIntroPresenter instance = new SegmentationSmsIntroPresenter(navigatorProvider.get(), analyticsProvider.get());
                                                                                                
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SegmentationSmsIntroPresenter> create(
      MembersInjector<SegmentationSmsIntroPresenter> membersInjector,
      Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new SegmentationSmsIntroPresenter_Factory(membersInjector, navigatorProvider, analyticsProvider);
  }
}
