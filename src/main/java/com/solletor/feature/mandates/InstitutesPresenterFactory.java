package com.solletor.feature.mandates;

import javax.inject.Provider;

import unnamed.AnalyticsTracker;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds an InstitutesPresenter on each get() call. Constructor dependencies come first, then the
 * injectable members.
 */
public final class InstitutesPresenterFactory implements Factory<InstitutesPresenter> {
  private final MembersInjector<InstitutesPresenter> presenterInjector;

  private final Provider<InstituteRepository> service;

  private final Provider<ScreenNavigator> eventTracker;

  private final Provider<AnalyticsTracker> resourceProvider;

  public InstitutesPresenterFactory(MembersInjector<InstitutesPresenter> presenterInjector,
      Provider<InstituteRepository> service, Provider<ScreenNavigator> eventTracker,
      Provider<AnalyticsTracker> resourceProvider) {
    this.presenterInjector = presenterInjector;
    this.service = service;
    this.eventTracker = eventTracker;
    this.resourceProvider = resourceProvider;
  }

  public static Factory<InstitutesPresenter> create(MembersInjector<InstitutesPresenter> presenterInjector,
      Provider<InstituteRepository> service, Provider<ScreenNavigator> eventTracker,
      Provider<AnalyticsTracker> resourceProvider) {
    return new InstitutesPresenterFactory(presenterInjector, service, eventTracker, resourceProvider);
  }

  @Override
  public InstitutesPresenter get() {
    // Argument order must match the InstitutesPresenter constructor: repository, navigator, then
    // analytics manager.
    InstitutesPresenter instance = new InstitutesPresenter(service.get(), eventTracker.get(), resourceProvider.get());
                                                                                            
              
    presenterInjector.injectMembers(instance);
    return instance;
  }
}
