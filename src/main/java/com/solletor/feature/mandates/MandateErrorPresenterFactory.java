/*
 * Supplies MandateErrorPresenter instances for injection. The factory holds a members injector and
 * three providers. Each get() reads the navigator, resource strings and analytics manager once,
 * builds the presenter with them, injects its remaining members, and returns it. No instance is
 * kept between calls.
 */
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

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ResourceStrings> stringsMapperProvider;

  /**
   * Typed as AnalyticsManager, while InstitutesPresenterFactory and NewMandatePresenterFactory
   * take AnalyticsTracker, so the bindings for the two are separate.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  public MandateErrorPresenterFactory(
      MembersInjector<MandateErrorPresenter> errorPresenterInjector,
      Provider<ScreenNavigator> navigatorProvider, Provider<ResourceStrings> stringsMapperProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.errorPresenterInjector = errorPresenterInjector;
    this.navigatorProvider = navigatorProvider;
    this.stringsMapperProvider = stringsMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Does the same as the constructor. None of the providers is called until get() runs.
   */
  public static Factory<MandateErrorPresenter> create(
      MembersInjector<MandateErrorPresenter> errorPresenterInjector,
      Provider<ScreenNavigator> navigatorProvider, Provider<ResourceStrings> stringsMapperProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new MandateErrorPresenterFactory(errorPresenterInjector, navigatorProvider, stringsMapperProvider, analyticsProvider);
  }

  @Override
  public MandateErrorPresenter get() {
    // Argument order follows the MandateErrorPresenter constructor: ScreenNavigator,
    // ResourceStrings, then AnalyticsManager.
    MandateErrorPresenter instance = new MandateErrorPresenter(navigatorProvider.get(), stringsMapperProvider.get(), analyticsProvider.get());
                                                                                                
                      
    // Runs after the constructor, so fields set here are still unset while the constructor body
    // executes.
    errorPresenterInjector.injectMembers(instance);
    return instance;
  }
}
