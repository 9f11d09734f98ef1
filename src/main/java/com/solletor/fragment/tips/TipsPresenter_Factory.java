/*
 * Builds TipsPresenter instances for Dagger. get() creates a presenter through its constructor
 * from the three store providers, then runs the members injector on it. Constructor arguments are
 * resolved first, so field-injected members are not yet set while the TipsPresenter constructor
 * runs.
 */
package com.solletor.fragment.tips;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.CreditCardsStore;
import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
public final class TipsPresenter_Factory implements Factory<TipsPresenter> {
  /**
   * Applied to each new presenter after construction, covering members not passed to the
   * constructor.
   */
  private final MembersInjector<TipsPresenter> membersInjector;

  private final Provider<UserDetailsStore> userDetailsStoreProvider;

  private final Provider<BankAccountsStore> bankAccountsStoreProvider;

  private final Provider<CreditCardsStore> creditCardsStoreProvider;

  public TipsPresenter_Factory(
      MembersInjector<TipsPresenter> membersInjector,
      Provider<UserDetailsStore> userDetailsStoreProvider,
      Provider<BankAccountsStore> bankAccountsStoreProvider,
      Provider<CreditCardsStore> creditCardsStoreProvider) {
    this.membersInjector = membersInjector;
    this.userDetailsStoreProvider = userDetailsStoreProvider;
    this.bankAccountsStoreProvider = bankAccountsStoreProvider;
    this.creditCardsStoreProvider = creditCardsStoreProvider;
  }

  public static Factory<TipsPresenter> create(
      MembersInjector<TipsPresenter> membersInjector,
      Provider<UserDetailsStore> userDetailsStoreProvider,
      Provider<BankAccountsStore> bankAccountsStoreProvider,
      Provider<CreditCardsStore> creditCardsStoreProvider) {
    return new TipsPresenter_Factory(membersInjector, userDetailsStoreProvider, bankAccountsStoreProvider,
        creditCardsStoreProvider);
  }

  /**
   * Each call returns a new presenter; no instance is cached here.
   */
  @Override
  public TipsPresenter get() {
    // Argument order must match the TipsPresenter constructor: user details, bank accounts, credit
    // cards.
    TipsPresenter presenter = new TipsPresenter(userDetailsStoreProvider.get(), bankAccountsStoreProvider.get(),
        creditCardsStoreProvider.get());
                                                                    
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
