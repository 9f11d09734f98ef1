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
  private final MembersInjector<SoldierSalaryServiceTypePresenter> membersInjector;
  private final Provider<Context> context;
  private final Provider<ScreenNavigator> repository;
  private final Provider<BankAccountsStore> preferences;
  private final Provider<AnalyticsManager> analytics;
  public SoldierSalaryServiceTypePresenterFactory(MembersInjector<SoldierSalaryServiceTypePresenter> membersInjector, Provider<Context> context, Provider<ScreenNavigator> repository, Provider<BankAccountsStore> preferences, Provider<AnalyticsManager> analytics) {

    this.membersInjector = membersInjector;
    this.context = context;
    this.repository = repository;
    this.preferences = preferences;
    this.analytics = analytics;
  }


  public static Factory<SoldierSalaryServiceTypePresenter> create(MembersInjector<SoldierSalaryServiceTypePresenter> membersInjector, Provider<Context> context, Provider<ScreenNavigator> repository, Provider<BankAccountsStore> preferences, Provider<AnalyticsManager> analytics) {
    return new SoldierSalaryServiceTypePresenterFactory(membersInjector, context, repository, preferences, analytics);
  }

  @Override
  public SoldierSalaryServiceTypePresenter get() {
    // Providers are read in constructor-argument order. The ScreenNavigator and BankAccountsStore
    // arguments cannot be swapped because their types differ.
    SoldierSalaryServiceTypePresenter instance =new SoldierSalaryServiceTypePresenter(context.get(),repository.get(),preferences.get(),analytics.get());
                                                          
    membersInjector.injectMembers(instance);
    return instance;
  }
}
