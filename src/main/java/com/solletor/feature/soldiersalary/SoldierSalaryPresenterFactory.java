package com.solletor.feature.soldiersalary;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.FragmentRouter;
import unnamed.ScreenNavigator;
import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Builds a new SoldierSalaryPresenter on each get(). The four providers are read at that moment,
 * not when this factory is created, so their bindings at call time apply.
 */
public final class SoldierSalaryPresenterFactory implements qf3<SoldierSalaryPresenter> {
  private final of3<SoldierSalaryPresenter> injector;
  private final Provider<FragmentRouter> sessionProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<ResourceStrings> stringsProvider;
  private final Provider<ScreenNavigator> navigatorProvider;

  public SoldierSalaryPresenterFactory(of3<SoldierSalaryPresenter> injector,
      Provider<FragmentRouter> sessionProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<ResourceStrings> stringsProvider, Provider<ScreenNavigator> navigatorProvider) {
    this.injector = injector;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringsProvider = stringsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static qf3<SoldierSalaryPresenter> create(
      of3<SoldierSalaryPresenter> injector, Provider<FragmentRouter> sessionProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<ResourceStrings> stringsProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new SoldierSalaryPresenterFactory(injector, sessionProvider, analyticsProvider, stringsProvider, navigatorProvider);
  }

  @Override
  public SoldierSalaryPresenter get() {
    // The provider order here must follow the SoldierSalaryPresenter constructor: router,
    // analytics, strings, navigator.
    SoldierSalaryPresenter instance = new SoldierSalaryPresenter(sessionProvider.get(), analyticsProvider.get(), stringsProvider.get(), navigatorProvider.get());
    // The new instance and the injector go to rf3.a before the instance is returned.
    rf3.a(injector, instance);
    return instance;
  }
}
