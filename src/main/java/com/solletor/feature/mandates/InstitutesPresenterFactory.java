/*
 * Produces InstitutesPresenter objects for dependency injection. The constructor and create() only
 * store the four arguments. Each get() pulls a repository, a navigator and an analytics tracker
 * from their providers, passes them to the presenter constructor, and then gives the new object to
 * the members injector. Nothing is cached, so two get() calls return two separate presenters.
 */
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
  /**
   * Fills the presenter's injectable fields, which are set only after the constructor has
   * returned.
   */
  private final MembersInjector<InstitutesPresenter> presenterInjector;

  private final Provider<InstituteRepository> institutesManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public InstitutesPresenterFactory(MembersInjector<InstitutesPresenter> presenterInjector,
      Provider<InstituteRepository> institutesManagerProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.presenterInjector = presenterInjector;
    this.institutesManagerProvider = institutesManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Does the same as the constructor. No provider is called here; each provider is first read
   * inside get().
   */
  public static Factory<InstitutesPresenter> create(MembersInjector<InstitutesPresenter> presenterInjector,
      Provider<InstituteRepository> institutesManagerProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new InstitutesPresenterFactory(presenterInjector, institutesManagerProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public InstitutesPresenter get() {
    // Argument order must match the InstitutesPresenter constructor: repository, navigator, then
    // analytics manager.
    InstitutesPresenter instance = new InstitutesPresenter(institutesManagerProvider.get(), navigatorProvider.get(), analyticsProvider.get());
                                                                                            
              
    // If injection throws, get() returns nothing and the presenter that was just built is dropped.
    presenterInjector.injectMembers(instance);
    return instance;
  }
}
