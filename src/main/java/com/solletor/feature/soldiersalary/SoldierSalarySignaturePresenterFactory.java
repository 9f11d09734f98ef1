/*
 * Creates SoldierSalarySignaturePresenter objects from a Context, a SoldierSalaryPdfFiller, user
 * details, bank accounts and analytics. The PDF filler arrives through a provider, and
 * SoldierSalaryPdfFillerFactory in this package is a Factory that yields that type. get() reads
 * all five providers, constructs the presenter, runs the member injector on it and returns it.
 */
package com.solletor.feature.soldiersalary;

import android.content.Context;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.UserDetailsStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
public final class SoldierSalarySignaturePresenterFactory implements Factory<SoldierSalarySignaturePresenter> {
  private final MembersInjector<SoldierSalarySignaturePresenter> injector;
  private final Provider<Context> contextProvider;
  /**
   * Resolved once per get(). If the bound provider is SoldierSalaryPdfFillerFactory, each
   * presenter gets its own filler.
   */
  private final Provider<SoldierSalaryPdfFiller> pdfFillerProvider;
  private final Provider<UserDetailsStore> userDetailsProvider;
  private final Provider<BankAccountsStore> bankAccountsProvider;
  private final Provider<AnalyticsManager> analyticsProvider;

  public SoldierSalarySignaturePresenterFactory(
      MembersInjector<SoldierSalarySignaturePresenter> injector,
      Provider<Context> contextProvider,
      Provider<SoldierSalaryPdfFiller> pdfFillerProvider,
      Provider<UserDetailsStore> userDetailsProvider,
      Provider<BankAccountsStore> bankAccountsProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.injector = injector;
    this.contextProvider = contextProvider;
    this.pdfFillerProvider = pdfFillerProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.bankAccountsProvider = bankAccountsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static counterpart of the constructor. Arguments keep the same order and are stored unchanged.
   */
  public static Factory<SoldierSalarySignaturePresenter> create(
      MembersInjector<SoldierSalarySignaturePresenter> injector,
      Provider<Context> contextProvider,
      Provider<SoldierSalaryPdfFiller> pdfFillerProvider,
      Provider<UserDetailsStore> userDetailsProvider,
      Provider<BankAccountsStore> bankAccountsProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new SoldierSalarySignaturePresenterFactory(injector, contextProvider, pdfFillerProvider, userDetailsProvider, bankAccountsProvider, analyticsProvider);
  }

  @Override
  public SoldierSalarySignaturePresenter get() {
    // A provider that throws here aborts the call before the presenter exists, so no partly built
    // presenter is returned.
    SoldierSalarySignaturePresenter instance = new SoldierSalarySignaturePresenter(contextProvider.get(), pdfFillerProvider.get(), userDetailsProvider.get(), bankAccountsProvider.get(), analyticsProvider.get());
                                                                                        
    // Injection is the last step, and the presenter is returned only once it has finished.
    injector.injectMembers(instance);
    return instance;
  }
}
