/*
 * Builds SoldierSalaryServiceTypePresenter instances for dependency injection. Each get() pulls
 * one value from each of four providers and constructs the presenter with them. It then hands the
 * new object to the members injector, so any injected fields are filled after the constructor has
 * run. The static create() and the constructor take the same five arguments in the same order.
 */
package com.solletor.feature.soldiersalary;

import android.content.Context;

import com.solletor.core.BankAccountsStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
/**
 * Produces a new SoldierSalaryServiceTypePresenter on each get() from a Context, ScreenNavigator,
 * BankAccountsStore and AnalyticsManager.
 */
public final class SoldierSalaryServiceTypePresenterFactory implements Factory<SoldierSalaryServiceTypePresenter> {
  /**
   * Runs after construction on every instance, so field-injected members are not yet set while the
   * presenter's constructor executes.
   */
  private final MembersInjector<SoldierSalaryServiceTypePresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ScreenNavigator> navigatorProvider;
  private final Provider<BankAccountsStore> bankAccountsManagerProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  public SoldierSalaryServiceTypePresenterFactory(MembersInjector<SoldierSalaryServiceTypePresenter> membersInjector, Provider<Context> contextProvider, Provider<ScreenNavigator> navigatorProvider, Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<AnalyticsManager> analyticsProvider) {

    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.bankAccountsManagerProvider = bankAccountsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }


  /**
   * Passes its arguments straight to the constructor; keep both parameter lists in the same order.
   */
  public static Factory<SoldierSalaryServiceTypePresenter> create(MembersInjector<SoldierSalaryServiceTypePresenter> membersInjector, Provider<Context> contextProvider, Provider<ScreenNavigator> navigatorProvider, Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new SoldierSalaryServiceTypePresenterFactory(membersInjector, contextProvider, navigatorProvider, bankAccountsManagerProvider, analyticsProvider);
  }

  @Override
  public SoldierSalaryServiceTypePresenter get() {
    // Providers are read in constructor-argument order. The ScreenNavigator and BankAccountsStore
    // arguments cannot be swapped because their types differ.
    SoldierSalaryServiceTypePresenter instance =new SoldierSalaryServiceTypePresenter(contextProvider.get(),navigatorProvider.get(),bankAccountsManagerProvider.get(),analyticsProvider.get());
                                                          
    // Injection happens before the instance is returned, so callers of get() never receive a
    // presenter whose injected fields are still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
