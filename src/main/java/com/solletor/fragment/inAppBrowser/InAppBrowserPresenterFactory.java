/*
 * Builds InAppBrowserPresenter objects in two steps. It first passes resolved FeedAnalyticsTracker
 * and AnalyticsManager values to the presenter's constructor, then hands the new object to a
 * MembersInjector for field injection. Each get() call yields a new presenter, because the factory
 * caches nothing.
 */
package com.solletor.fragment.inAppBrowser;

import com.solletor.core.FeedAnalyticsTracker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class InAppBrowserPresenterFactory implements Factory<InAppBrowserPresenter> {
  /**
   * Runs after construction, so anything it sets is not yet available while the presenter's
   * constructor executes.
   */
  private final MembersInjector<InAppBrowserPresenter> membersInjector;

  private final Provider<FeedAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InAppBrowserPresenterFactory(
      MembersInjector<InAppBrowserPresenter> membersInjector,
      Provider<FeedAnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.membersInjector = membersInjector;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static Factory<InAppBrowserPresenter> create(
      MembersInjector<InAppBrowserPresenter> membersInjector,
      Provider<FeedAnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InAppBrowserPresenterFactory(membersInjector, analyticsTrackerProvider, analyticsManagerProvider);
  }

  @Override
  public InAppBrowserPresenter get() {
    // Both analytics providers are resolved on every call, so whether two presenters share a
    // tracker depends on how those providers are bound.
    InAppBrowserPresenter instance = new InAppBrowserPresenter(
        analyticsTrackerProvider.get(),
        analyticsManagerProvider.get());
    // Injection completes before the instance is returned, so callers never see a presenter whose
    // injected fields are still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
