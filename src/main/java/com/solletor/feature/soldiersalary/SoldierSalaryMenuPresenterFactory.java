/*
 * Supplies SoldierSalaryMenuPresenter objects to Dagger, wiring resource strings, user details,
 * bank accounts, a screen navigator and analytics into the constructor. The factory keeps six
 * references, set once at construction. get() reads five providers in constructor order and passes
 * the result through the member injector. create() is the static entry point that hands the
 * factory out under its Factory interface.
 */
package com.solletor.feature.soldiersalary;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
/**
 * Produces SoldierSalaryMenuPresenter, the type that SoldierSalaryStepFragmentInjector also
 * takes a provider for. Each get() builds a new presenter from the providers' values at call time.
 */
public final class SoldierSalaryMenuPresenterFactory implements Factory<SoldierSalaryMenuPresenter> {
  /**
   * Runs after construction on every presenter this factory returns, so member injection always
   * works on a fully constructed object.
   */
  private final MembersInjector<SoldierSalaryMenuPresenter> injector;
  private final Provider<ResourceStrings> stringsProvider;
  private final Provider<UserDetailsStore> userDetailsProvider;
  private final Provider<BankAccountsStore> bankAccountsProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<AnalyticsManager> analyticsProvider;

  public SoldierSalaryMenuPresenterFactory(MembersInjector<SoldierSalaryMenuPresenter> injector,
      Provider<ResourceStrings> stringsProvider, Provider<UserDetailsStore> userDetailsProvider,
      Provider<BankAccountsStore> bankAccountsProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.injector = injector;
    this.stringsProvider = stringsProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.bankAccountsProvider = bankAccountsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns the same object the public constructor would build, typed as Factory so callers depend
   * only on the interface.
   */
  public static Factory<SoldierSalaryMenuPresenter> create(
      MembersInjector<SoldierSalaryMenuPresenter> injector, Provider<ResourceStrings> stringsProvider,
      Provider<UserDetailsStore> userDetailsProvider, Provider<BankAccountsStore> bankAccountsProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new SoldierSalaryMenuPresenterFactory(injector, stringsProvider, userDetailsProvider, bankAccountsProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public SoldierSalaryMenuPresenter get() {
    // If any provider throws while these arguments are resolved, no presenter is created and the
    // member injector is not run.
    SoldierSalaryMenuPresenter instance = new SoldierSalaryMenuPresenter(stringsProvider.get(), userDetailsProvider.get(), bankAccountsProvider.get(), navigatorProvider.get(), analyticsProvider.get());
                                                                                
    injector.injectMembers(instance);
    return instance;
  }
}
