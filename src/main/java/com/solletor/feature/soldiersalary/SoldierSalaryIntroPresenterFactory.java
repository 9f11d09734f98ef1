/*
 * Produces a SoldierSalaryIntroPresenter on each get() call in two stages: constructor injection
 * with strings, navigator, analytics and user-details objects, then member injection through the
 * stored MembersInjector. Each of the four providers is asked once per get, so whether instances
 * are shared depends on how those providers are scoped. create is the static entry point and
 * forwards straight to the constructor.
 */
package com.solletor.feature.soldiersalary;

import com.solletor.core.ResourceStrings;
import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
public final class SoldierSalaryIntroPresenterFactory implements Factory<SoldierSalaryIntroPresenter> {
  /**
   * Runs on the finished presenter after construction; it must not be null, because get calls it
   * unconditionally.
   */
  private final MembersInjector<SoldierSalaryIntroPresenter> injector;
  private final Provider<ResourceStrings> stringsProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<UserDetailsStore> userDetailsProvider;

  public SoldierSalaryIntroPresenterFactory(MembersInjector<SoldierSalaryIntroPresenter> injector,
      Provider<ResourceStrings> stringsProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<UserDetailsStore> userDetailsProvider) {
    this.injector = injector;
    this.stringsProvider = stringsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static Factory<SoldierSalaryIntroPresenter> create(
      MembersInjector<SoldierSalaryIntroPresenter> injector, Provider<ResourceStrings> stringsProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<UserDetailsStore> userDetailsProvider) {
    return new SoldierSalaryIntroPresenterFactory(injector, stringsProvider, navigatorProvider, analyticsProvider, userDetailsProvider);
  }

  @Override
  public SoldierSalaryIntroPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in the order strings,
    // navigator, analytics, user details.
    SoldierSalaryIntroPresenter instance = new SoldierSalaryIntroPresenter(stringsProvider.get(), navigatorProvider.get(), analyticsProvider.get(), userDetailsProvider.get());
                                                                                                   
                           
    injector.injectMembers(instance);
    return instance;
  }
}
