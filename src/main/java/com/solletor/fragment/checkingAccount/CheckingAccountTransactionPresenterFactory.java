package com.solletor.fragment.checkingAccount;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.LoansRepository;
import com.solletor.core.SavingsStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Returns a new CheckingAccountTransactionPresenter on each get(). Constructor arguments come from
 * three providers, and field injection follows.
 */
public final class CheckingAccountTransactionPresenterFactory implements Factory<CheckingAccountTransactionPresenter> {
  private final MembersInjector<CheckingAccountTransactionPresenter> membersInjector;

  private final Provider<BankAccountsStore> repositoryProvider;

  private final Provider<LoansRepository> configProvider;

  private final Provider<SavingsStore> accountProvider;

  public CheckingAccountTransactionPresenterFactory(MembersInjector<CheckingAccountTransactionPresenter> membersInjector, Provider<BankAccountsStore> repositoryProvider, Provider<LoansRepository> configProvider, Provider<SavingsStore> accountProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public CheckingAccountTransactionPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in the order
    // BankAccountsStore, LoansRepository, SavingsStore.
    CheckingAccountTransactionPresenter instance = new CheckingAccountTransactionPresenter(repositoryProvider.get(), configProvider.get(), accountProvider.get());
                                                                                                 
                        
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckingAccountTransactionPresenter> create(MembersInjector<CheckingAccountTransactionPresenter> membersInjector, Provider<BankAccountsStore> repositoryProvider, Provider<LoansRepository> configProvider, Provider<SavingsStore> accountProvider) {
    return new CheckingAccountTransactionPresenterFactory(membersInjector, repositoryProvider, configProvider, accountProvider);
  }
}
