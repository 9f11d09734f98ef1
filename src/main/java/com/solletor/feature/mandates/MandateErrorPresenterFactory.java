package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.core.ResourceStrings;
import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Creates a MandateErrorPresenter on each get() call, then injects its members through
 * errorPresenterInjector.
 */
public final class MandateErrorPresenterFactory implements Factory<MandateErrorPresenter> {
  private final MembersInjector<MandateErrorPresenter> errorPresenterInjector;

  private final Provider<ScreenNavigator> eventTracker;

  private final Provider<ResourceStrings> session;

  private final Provider<AnalyticsManager> resourceProvider;

  public MandateErrorPresenterFactory(
      MembersInjector<MandateErrorPresenter> errorPresenterInjector,
      Provider<ScreenNavigator> eventTracker, Provider<ResourceStrings> session,
      Provider<AnalyticsManager> resourceProvider) {
    this.errorPresenterInjector = errorPresenterInjector;
    this.eventTracker = eventTracker;
    this.session = session;
    this.resourceProvider = resourceProvider;
  }

  public static Factory<MandateErrorPresenter> create(
      MembersInjector<MandateErrorPresenter> errorPresenterInjector,
      Provider<ScreenNavigator> eventTracker, Provider<ResourceStrings> session,
      Provider<AnalyticsManager> resourceProvider) {
    return new MandateErrorPresenterFactory(errorPresenterInjector, eventTracker, session, resourceProvider);
  }

  @Override
  public MandateErrorPresenter get() {
    // Argument order follows the MandateErrorPresenter constructor: ScreenNavigator,
    // ResourceStrings, then AnalyticsManager.
    MandateErrorPresenter instance = new MandateErrorPresenter(eventTracker.get(), session.get(), resourceProvider.get());
                                                                                                
                      
    errorPresenterInjector.injectMembers(instance);
    return instance;
  }
}
