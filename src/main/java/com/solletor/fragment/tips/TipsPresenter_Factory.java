package com.solletor.fragment.tips;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.CreditCardsStore;
import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import unnamed.of3;
import unnamed.qf3;
import unnamed.rf3;

/**
 * Builds a new TipsPresenter on each get(). Three stores go through the constructor, and the rest
 * are injected after construction.
 */
public final class TipsPresenter_Factory implements qf3<TipsPresenter> {
  private final of3<TipsPresenter> membersInjector;

  private final Provider<UserDetailsStore> userDetailsStoreProvider;

  private final Provider<BankAccountsStore> bankAccountsStoreProvider;

  private final Provider<CreditCardsStore> creditCardsStoreProvider;

  public TipsPresenter_Factory(
      of3<TipsPresenter> membersInjector,
      Provider<UserDetailsStore> userDetailsStoreProvider,
      Provider<BankAccountsStore> bankAccountsStoreProvider,
      Provider<CreditCardsStore> creditCardsStoreProvider) {
    this.membersInjector = membersInjector;
    this.userDetailsStoreProvider = userDetailsStoreProvider;
    this.bankAccountsStoreProvider = bankAccountsStoreProvider;
    this.creditCardsStoreProvider = creditCardsStoreProvider;
  }

  public static qf3<TipsPresenter> create(
      of3<TipsPresenter> membersInjector,
      Provider<UserDetailsStore> userDetailsStoreProvider,
      Provider<BankAccountsStore> bankAccountsStoreProvider,
      Provider<CreditCardsStore> creditCardsStoreProvider) {
    return new TipsPresenter_Factory(membersInjector, userDetailsStoreProvider, bankAccountsStoreProvider,
        creditCardsStoreProvider);
  }

  @Override
  public TipsPresenter get() {
    // Constructor dependencies are resolved first. Fields filled by membersInjector are not yet
    // set while the constructor runs, so the constructor must not rely on them.
    TipsPresenter presenter = new TipsPresenter(userDetailsStoreProvider.get(), bankAccountsStoreProvider.get(),
        creditCardsStoreProvider.get());
    // inject the remaining members into the freshly built presenter
    rf3.a(membersInjector, presenter);
    // Returned only after member injection, so callers never see a half-filled presenter.
    return presenter;
  }
}
