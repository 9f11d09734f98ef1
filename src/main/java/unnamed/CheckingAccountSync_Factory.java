/*
 * Dagger factory for CheckingAccountSync. It keeps four providers and, on each get(), takes one
 * value from each and passes them to the constructor in the order endpoint, database, bank
 * accounts store, preferences.
 */
package unnamed;

import com.solletor.core.BankAccountsStore;
import com.solletor.network.endpoint.TransactionEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the checking account transaction sync.
 */
public final class CheckingAccountSync_Factory implements Factory<CheckingAccountSync> {
  private final Provider<TransactionEndpoint> endpointProvider;
  private final Provider<RealmManager> databaseProvider;
  private final Provider<BankAccountsStore> bankAccountsManagerProvider;
  private final Provider<PreferencesStore> preferencesProvider;

  public CheckingAccountSync_Factory(Provider<TransactionEndpoint> endpointProvider, Provider<RealmManager> databaseProvider, Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<PreferencesStore> preferencesProvider) {
    this.endpointProvider = endpointProvider;
    this.databaseProvider = databaseProvider;
    this.bankAccountsManagerProvider = bankAccountsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The static entry point only wraps the providers; nothing is fetched until get() runs.
   */
  public static Factory<CheckingAccountSync> create(Provider<TransactionEndpoint> endpointProvider, Provider<RealmManager> databaseProvider, Provider<BankAccountsStore> bankAccountsManagerProvider, Provider<PreferencesStore> preferencesProvider) {
    return new CheckingAccountSync_Factory(endpointProvider, databaseProvider, bankAccountsManagerProvider, preferencesProvider);
  }

  @Override
  public CheckingAccountSync get() {
    // Each call builds a new sync. Whether the four dependencies are shared between syncs depends
    // only on how their own providers are scoped.
    return new CheckingAccountSync(endpointProvider.get(), databaseProvider.get(), bankAccountsManagerProvider.get(), preferencesProvider.get());
  }
}
