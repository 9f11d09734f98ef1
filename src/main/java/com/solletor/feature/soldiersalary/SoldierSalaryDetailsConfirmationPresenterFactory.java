package com.solletor.feature.soldiersalary;

import android.content.Context;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
/**
 * Creates a SoldierSalaryDetailsConfirmationPresenter from five providers: Context,
 * SoldierSalaryPdfFiller, UserDetailsStore, BankAccountsStore and ScreenNavigator.
 */
public final class SoldierSalaryDetailsConfirmationPresenterFactory implements Factory<SoldierSalaryDetailsConfirmationPresenter> {
  private final MembersInjector<SoldierSalaryDetailsConfirmationPresenter> membersInjector;
  private final Provider<Context> context;
  private final Provider<SoldierSalaryPdfFiller> router;
  private final Provider<UserDetailsStore> errorHandler;
  private final Provider<BankAccountsStore> preferences;
  private final Provider<ScreenNavigator> repository;
  public SoldierSalaryDetailsConfirmationPresenterFactory(MembersInjector<SoldierSalaryDetailsConfirmationPresenter> membersInjector, Provider<Context> context, Provider<SoldierSalaryPdfFiller> router, Provider<UserDetailsStore> errorHandler, Provider<BankAccountsStore> preferences, Provider<ScreenNavigator> repository) {

    this.membersInjector = membersInjector;
    this.context = context;
    this.router = router;
    this.errorHandler = errorHandler;
    this.preferences = preferences;
    this.repository = repository;
  }


  public static Factory<SoldierSalaryDetailsConfirmationPresenter> create(MembersInjector<SoldierSalaryDetailsConfirmationPresenter> membersInjector, Provider<Context> context, Provider<SoldierSalaryPdfFiller> router, Provider<UserDetailsStore> errorHandler, Provider<BankAccountsStore> preferences, Provider<ScreenNavigator> repository) {
    return new SoldierSalaryDetailsConfirmationPresenterFactory(membersInjector, context, router, errorHandler, preferences, repository);
  }

  @Override
  public SoldierSalaryDetailsConfirmationPresenter get() {
    // The argument order must match the presenter constructor. Field names do not follow the
    // types: router holds the PDF filler, errorHandler the user details store, preferences the
    // bank accounts store and repository the navigator.
    SoldierSalaryDetailsConfirmationPresenter instance =new SoldierSalaryDetailsConfirmationPresenter(context.get(),router.get(),errorHandler.get(),preferences.get(),repository.get());
                                                                                                 
             
    membersInjector.injectMembers(instance);
    return instance;
  }
}
