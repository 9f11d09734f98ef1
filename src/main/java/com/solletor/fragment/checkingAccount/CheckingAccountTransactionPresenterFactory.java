/*
 * Supplies CheckingAccountTransactionPresenter instances to the dependency graph. create() wraps
 * four inputs in a factory. Each later get() pulls a BankAccountsStore, LoansRepository and
 * SavingsStore from their providers and passes them to the presenter's constructor. It then runs
 * the members injector on the result before returning it.
 */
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
  /**
   * Applied to each new presenter after its constructor returns, so anything it injects is still
   * unset while the constructor runs.
   */
  private final MembersInjector<CheckingAccountTransactionPresenter> membersInjector;

  private final Provider<BankAccountsStore> bankAccountsManagerProvider;

  private final Provider<LoansRepository> loansManagerProvider;

  private final Provider<SavingsStore> savingsManagerProvider;

  /**
   * Only stores the four arguments. No provider is called here, so nothing is resolved until
   * get().
   */
  public CheckingAccountTransactionPresenterFactory(MembersInjector<CheckingAccountTransactionPresenter> membersInjector, Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<LoansRepository> loansManagerProvider, Provider<SavingsStore> savingsManagerProvider) {
    this.membersInjector = membersInjector;
    this.bankAccountsManagerProvider = bankAccountsManagerProvider;
    this.loansManagerProvider = loansManagerProvider;
    this.savingsManagerProvider = savingsManagerProvider;
  }

  @Override
  public CheckingAccountTransactionPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in the order
    // BankAccountsStore, LoansRepository, SavingsStore.
    CheckingAccountTransactionPresenter instance = new CheckingAccountTransactionPresenter(bankAccountsManagerProvider.get(), loansManagerProvider.get(), savingsManagerProvider.get());
                                                                                                 
                        
    membersInjector.injectMembers(instance);
    // The returned instance is new on each call, and the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor, in the same
   * order.
   */
  public static Factory<CheckingAccountTransactionPresenter> create(MembersInjector<CheckingAccountTransactionPresenter> membersInjector, Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<LoansRepository> loansManagerProvider, Provider<SavingsStore> savingsManagerProvider) {
    return new CheckingAccountTransactionPresenterFactory(membersInjector, bankAccountsManagerProvider, loansManagerProvider, savingsManagerProvider);
  }
}
