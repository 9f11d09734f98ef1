package com.solletor.fragment.checkingAccount;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.LoansRepository;
import com.solletor.core.SavingsStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Returns a new CheckingAccountPresenter2 on each get(). Constructor arguments come from three
 * providers, and field injection follows.
 */
public final class CheckingAccountPresenterFactory implements Factory<CheckingAccountPresenter2> {
  private final MembersInjector<CheckingAccountPresenter2> membersInjector;

  private final Provider<BankAccountsStore> repositoryProvider;

  private final Provider<LoansRepository> configProvider;

  private final Provider<SavingsStore> accountProvider;

  public CheckingAccountPresenterFactory(MembersInjector<CheckingAccountPresenter2> membersInjector, Provider<BankAccountsStore> repositoryProvider, Provider<LoansRepository> configProvider, Provider<SavingsStore> accountProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public CheckingAccountPresenter2 get() {
    // Java evaluates arguments left to right, so the providers are called in the order
    // BankAccountsStore, LoansRepository, SavingsStore.
    CheckingAccountPresenter2 instance = new CheckingAccountPresenter2(repositoryProvider.get(), configProvider.get(), accountProvider.get());
                                                                                                 
                        
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckingAccountPresenter2> create(MembersInjector<CheckingAccountPresenter2> membersInjector, Provider<BankAccountsStore> repositoryProvider, Provider<LoansRepository> configProvider, Provider<SavingsStore> accountProvider) {
    return new CheckingAccountPresenterFactory(membersInjector, repositoryProvider, configProvider, accountProvider);
  }
}
