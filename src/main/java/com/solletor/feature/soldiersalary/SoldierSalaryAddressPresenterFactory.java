/*
 * Builds a SoldierSalaryAddressPresenter for Dagger in two steps: constructor injection, then
 * member injection. On each get() call the four constructor providers are read in the order
 * context, user details, navigator, analytics. The new presenter then goes through the stored
 * MembersInjector before it is returned.
 */
package com.solletor.feature.soldiersalary;

import android.content.Context;

import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
public final class SoldierSalaryAddressPresenterFactory implements Factory<SoldierSalaryAddressPresenter> {
  /**
   * Applied to each presenter after its constructor runs, so the constructor-injected values are
   * already in place when any injected members are set.
   */
  private final MembersInjector<SoldierSalaryAddressPresenter> injector;
  private final Provider<Context> contextProvider;
  private final Provider<UserDetailsStore> userDetailsProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<AnalyticsManager> analyticsProvider;

  public SoldierSalaryAddressPresenterFactory(
      MembersInjector<SoldierSalaryAddressPresenter> injector,
      Provider<Context> contextProvider,
      Provider<UserDetailsStore> userDetailsProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.injector = injector;
    this.contextProvider = contextProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static Factory<SoldierSalaryAddressPresenter> create(
      MembersInjector<SoldierSalaryAddressPresenter> injector,
      Provider<Context> contextProvider,
      Provider<UserDetailsStore> userDetailsProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new SoldierSalaryAddressPresenterFactory(injector, contextProvider, userDetailsProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public SoldierSalaryAddressPresenter get() {
    // Every call constructs a new presenter. Whether the four arguments are shared with earlier
    // presenters depends on how each provider is scoped.
    SoldierSalaryAddressPresenter instance = new SoldierSalaryAddressPresenter(contextProvider.get(), userDetailsProvider.get(), navigatorProvider.get(), analyticsProvider.get());
                                                                                      
    injector.injectMembers(instance);
    return instance;
  }
}
