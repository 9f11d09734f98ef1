package com.solletor.feature.soldiersalary;

import com.solletor.core.ResourceStrings;
import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ScreenNavigator;
import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Produces SoldierSalaryIntroPresenter instances, a new one per get(). The strings, navigator,
 * analytics and user details dependencies are taken from their providers on each call.
 */
public final class SoldierSalaryDetailsPresenterFactory implements qf3<SoldierSalaryIntroPresenter> {
  private final of3<SoldierSalaryIntroPresenter> injector;
  private final Provider<ResourceStrings> stringsProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<UserDetailsStore> userDetailsProvider;

  public SoldierSalaryDetailsPresenterFactory(of3<SoldierSalaryIntroPresenter> injector,
      Provider<ResourceStrings> stringsProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<UserDetailsStore> userDetailsProvider) {
    this.injector = injector;
    this.stringsProvider = stringsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static qf3<SoldierSalaryIntroPresenter> create(
      of3<SoldierSalaryIntroPresenter> injector, Provider<ResourceStrings> stringsProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<UserDetailsStore> userDetailsProvider) {
    return new SoldierSalaryDetailsPresenterFactory(injector, stringsProvider, navigatorProvider, analyticsProvider, userDetailsProvider);
  }

  @Override
  public SoldierSalaryIntroPresenter get() {
    // The arguments follow the SoldierSalaryIntroPresenter constructor order: strings, navigator,
    // analytics, user details.
    SoldierSalaryIntroPresenter instance = new SoldierSalaryIntroPresenter(stringsProvider.get(), navigatorProvider.get(), analyticsProvider.get(), userDetailsProvider.get());
    // rf3.a receives the injector and the new instance, so the caller gets the instance only after
    // that call completes.
    rf3.a(injector, instance);
    return instance;
  }
}
