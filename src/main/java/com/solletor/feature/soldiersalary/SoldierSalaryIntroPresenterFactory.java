package com.solletor.feature.soldiersalary;

import android.content.Context;

import com.solletor.core.BankAccountsStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ScreenNavigator;
import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Produces a new SoldierSalaryIntroPresenter3 on each get() from a Context, ScreenNavigator,
 * BankAccountsStore and AnalyticsManager.
 */
public final class SoldierSalaryIntroPresenterFactory implements qf3<SoldierSalaryIntroPresenter3> {
  private final of3<SoldierSalaryIntroPresenter3> membersInjector;
  private final Provider<Context> context;
  private final Provider<ScreenNavigator> repository;
  private final Provider<BankAccountsStore> preferences;
  private final Provider<AnalyticsManager> analytics;
  public SoldierSalaryIntroPresenterFactory(of3<SoldierSalaryIntroPresenter3> membersInjector, Provider<Context> context, Provider<ScreenNavigator> repository, Provider<BankAccountsStore> preferences, Provider<AnalyticsManager> analytics) {

    this.membersInjector = membersInjector;
    this.context = context;
    this.repository = repository;
    this.preferences = preferences;
    this.analytics = analytics;
  }


  public static qf3<SoldierSalaryIntroPresenter3> create(of3<SoldierSalaryIntroPresenter3> membersInjector, Provider<Context> context, Provider<ScreenNavigator> repository, Provider<BankAccountsStore> preferences, Provider<AnalyticsManager> analytics) {
    return new SoldierSalaryIntroPresenterFactory(membersInjector, context, repository, preferences, analytics);
  }

  @Override
  public SoldierSalaryIntroPresenter3 get() {
    // Providers are read in constructor-argument order. The ScreenNavigator and BankAccountsStore
    // arguments cannot be swapped because their types differ.
    SoldierSalaryIntroPresenter3 instance =new SoldierSalaryIntroPresenter3(context.get(),repository.get(),preferences.get(),analytics.get());
    // rf3.a always receives a fully constructed instance.
    rf3.a(membersInjector, instance);
    return instance;
  }
}
