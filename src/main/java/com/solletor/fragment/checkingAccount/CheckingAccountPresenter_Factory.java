/*
 * Creates CheckingAccountPresenter instances for injection. The factory holds a members injector
 * and ten providers. Each get() reads the ten providers in a fixed order, passes the values to the
 * presenter's constructor, then runs the members injector on the new presenter and returns it.
 * Only providers are stored, so building the factory requests nothing, and what each presenter
 * receives depends on how each provider is bound. create() and the constructor take the same
 * eleven arguments in the same order.
 */
package com.solletor.fragment.checkingAccount;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.CreditCardsStore;
import com.solletor.core.LoansRepository;
import com.solletor.core.ResourceStrings;
import com.solletor.core.SavingsStore;
import com.solletor.core.UserDetailsStore;
import com.solletor.network.endpoint.CheckingSummaryEndpoint;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.CheckingAccountSync;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds CheckingAccountPresenter.
 */
public final class CheckingAccountPresenter_Factory implements Factory<CheckingAccountPresenter> {
  /**
   * Fills the presenter's own injected members after construction. The field name fragmentInjector
   * is kept as it stands.
   */
  private final MembersInjector<CheckingAccountPresenter> fragmentInjector;

  /**
   * Supplies the navigator, which is the presenter's first constructor argument.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserDetailsStore> userDetailsStoreProvider;

  private final Provider<BankAccountsStore> bankAccountsStoreProvider;

  /**
   * Supplies the checking account sync, which is the fifth constructor argument.
   */
  private final Provider<CheckingAccountSync> checkingAccountSyncProvider;

  /**
   * The loans repository comes next, followed by the savings and credit cards stores, all in
   * constructor order.
   */
  private final Provider<LoansRepository> loansRepositoryProvider;

  private final Provider<SavingsStore> savingsStoreProvider;

  private final Provider<CreditCardsStore> creditCardsStoreProvider;

  /**
   * Resource strings go in ninth, just before the endpoint.
   */
  private final Provider<ResourceStrings> resourceStringsProvider;

  /**
   * Supplies the summary endpoint, which is the last constructor argument.
   */
  private final Provider<CheckingSummaryEndpoint> endpointProvider;

  /**
   * Only assigns fields; nothing is requested from the providers here, so a provider that fails
   * only fails later, inside get().
   */
  public CheckingAccountPresenter_Factory(
      MembersInjector<CheckingAccountPresenter> fragmentInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider,
      Provider<BankAccountsStore> bankAccountsStoreProvider,
      Provider<CheckingAccountSync> checkingAccountSyncProvider,
      Provider<LoansRepository> loansRepositoryProvider,
      Provider<SavingsStore> savingsStoreProvider,
      Provider<CreditCardsStore> creditCardsStoreProvider,
      Provider<ResourceStrings> resourceStringsProvider,
      Provider<CheckingSummaryEndpoint> endpointProvider) {
    // The injector and providers are stored as passed, without null checks, so a null one surfaces
    // as a NullPointerException on the first get().
    this.fragmentInjector = fragmentInjector;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userDetailsStoreProvider = userDetailsStoreProvider;
    this.bankAccountsStoreProvider = bankAccountsStoreProvider;
    this.checkingAccountSyncProvider = checkingAccountSyncProvider;
    this.loansRepositoryProvider = loansRepositoryProvider;
    this.savingsStoreProvider = savingsStoreProvider;
    this.creditCardsStoreProvider = creditCardsStoreProvider;
    this.resourceStringsProvider = resourceStringsProvider;
    this.endpointProvider = endpointProvider;
  }

  /**
   * If any provider throws, get() throws before the presenter is built or injected, so no partly
   * built presenter is returned.
   */
  @Override
  public CheckingAccountPresenter get() {
    // Argument order must match the CheckingAccountPresenter constructor's parameters. Every get()
    // builds a new presenter and asks each provider exactly once.
    CheckingAccountPresenter presenter =
        new CheckingAccountPresenter(
            screenNavigatorProvider.get(),
            analyticsManagerProvider.get(),
            userDetailsStoreProvider.get(),
            bankAccountsStoreProvider.get(),
            checkingAccountSyncProvider.get(),
            loansRepositoryProvider.get(),
            savingsStoreProvider.get(),
            creditCardsStoreProvider.get(),
            resourceStringsProvider.get(),
            endpointProvider.get());
                                                                                                 
                                 
    // Runs after the constructor, so any injected fields or methods on the presenter are set only
    // once construction finishes.
    fragmentInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point with the same arguments as the constructor. It returns the factory typed as
   * ProviderFactory.
   */
  public static Factory<CheckingAccountPresenter> create(
      MembersInjector<CheckingAccountPresenter> fragmentInjector,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider,
      Provider<BankAccountsStore> bankAccountsStoreProvider,
      Provider<CheckingAccountSync> checkingAccountSyncProvider,
      Provider<LoansRepository> loansRepositoryProvider,
      Provider<SavingsStore> savingsStoreProvider,
      Provider<CreditCardsStore> creditCardsStoreProvider,
      Provider<ResourceStrings> resourceStringsProvider,
      Provider<CheckingSummaryEndpoint> endpointProvider) {
    // Every argument has a distinct type, so passing them in a mismatched order here fails to
    // compile.
    return new CheckingAccountPresenter_Factory(
        fragmentInjector,
        screenNavigatorProvider,
        analyticsManagerProvider,
        userDetailsStoreProvider,
        bankAccountsStoreProvider,
        checkingAccountSyncProvider,
        loansRepositoryProvider,
        savingsStoreProvider,
        creditCardsStoreProvider,
        resourceStringsProvider,
        endpointProvider);
  }
}
