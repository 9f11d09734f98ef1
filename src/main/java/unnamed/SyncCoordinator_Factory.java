package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies SyncCoordinator instances built from the Realm store and the two transaction syncs.
 */
public final class SyncCoordinator_Factory implements Factory<SyncCoordinator> {
  private final Provider<RealmManager> databaseProvider;

  private final Provider<CheckingAccountSync> checkingAccountSyncProvider;

  private final Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider;

  public SyncCoordinator_Factory(Provider<RealmManager> databaseProvider,
      Provider<CheckingAccountSync> checkingAccountSyncProvider,
      Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.checkingAccountSyncProvider = checkingAccountSyncProvider;
    this.creditCardTransactionRepositoryProvider = creditCardTransactionRepositoryProvider;
  }

  public static Factory<SyncCoordinator> create(Provider<RealmManager> databaseProvider,
      Provider<CheckingAccountSync> checkingAccountSyncProvider,
      Provider<CreditCardTransactionRepository> creditCardTransactionRepositoryProvider) {
    return new SyncCoordinator_Factory(databaseProvider, checkingAccountSyncProvider,
        creditCardTransactionRepositoryProvider);
  }

  @Override
  public SyncCoordinator get() {
    return new SyncCoordinator(databaseProvider.get(), checkingAccountSyncProvider.get(),
        creditCardTransactionRepositoryProvider.get());
  }
}
