/*
 * Produces SoldierSalaryPresenter instances for Dagger from a fragment router, analytics, resource
 * strings and a screen navigator. Each get() resolves those four providers, calls the presenter
 * constructor with them, then hands the new object to the stored MembersInjector. The factory
 * holds no state besides the five references fixed at construction.
 */
package com.solletor.feature.soldiersalary;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.FragmentRouter;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
public final class SoldierSalaryPresenterFactory implements Factory<SoldierSalaryPresenter> {
  private final MembersInjector<SoldierSalaryPresenter> injector;
  private final Provider<FragmentRouter> fragmentNavigatorProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<ResourceStrings> stringsProvider;
  private final Provider<ScreenNavigator> navigatorProvider;

  public SoldierSalaryPresenterFactory(MembersInjector<SoldierSalaryPresenter> injector,
      Provider<FragmentRouter> fragmentNavigatorProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ResourceStrings> stringsProvider, Provider<ScreenNavigator> navigatorProvider) {
    this.injector = injector;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringsProvider = stringsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static Factory<SoldierSalaryPresenter> create(
      MembersInjector<SoldierSalaryPresenter> injector, Provider<FragmentRouter> fragmentNavigatorProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ResourceStrings> stringsProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new SoldierSalaryPresenterFactory(injector, fragmentNavigatorProvider, analyticsProvider, stringsProvider, navigatorProvider);
  }

  @Override
  public SoldierSalaryPresenter get() {
    // Constructor arguments are resolved left to right, so the router provider is queried first
    // and the navigator provider last.
    SoldierSalaryPresenter instance = new SoldierSalaryPresenter(fragmentNavigatorProvider.get(), analyticsProvider.get(), stringsProvider.get(), navigatorProvider.get());
                                                                                     
    // Member injection happens only after the constructor returns. The instance is returned only
    // after injection completes.
    injector.injectMembers(instance);
    return instance;
  }
}
