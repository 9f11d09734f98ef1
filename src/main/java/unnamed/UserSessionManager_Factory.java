/*
 * Gives Dagger a new UserSessionManager on each get call, built from the Realm store and the
 * checking-account and credit-card syncs. It has no members injector, so the constructor alone
 * sets up the manager.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies UserSessionManager instances built from the Realm store and the two transaction syncs.
 */
public final class UserSessionManager_Factory implements Factory<UserSessionManager> {
  private final Provider<RealmManager> databaseProvider;

  private final Provider<CheckingAccountSync> checkingAccountSyncProvider;

  private final Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider;

  public UserSessionManager_Factory(Provider<RealmManager> databaseProvider,
      Provider<CheckingAccountSync> checkingAccountSyncProvider,
      Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.checkingAccountSyncProvider = checkingAccountSyncProvider;
    this.creditCardTransactionRepositoryProvider = creditCardTransactionRepositoryProvider;
  }

  /**
   * This is the static counterpart of the constructor and takes the same three providers in the
   * same order.
   */
  public static Factory<UserSessionManager> create(Provider<RealmManager> databaseProvider,
      Provider<CheckingAccountSync> checkingAccountSyncProvider,
      Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider) {
    return new UserSessionManager_Factory(databaseProvider, checkingAccountSyncProvider,
        creditCardTransactionRepositoryProvider);
  }

  @Override
  public UserSessionManager get() {
    // Each provider is asked once per call, in constructor order. Nothing here keeps the result,
    // so sharing one manager depends on how the component scopes this factory.
    return new UserSessionManager(databaseProvider.get(), checkingAccountSyncProvider.get(),
        creditCardTransactionRepositoryProvider.get());
  }
}
