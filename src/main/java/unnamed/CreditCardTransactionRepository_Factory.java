/*
 * Dagger factory for CreditCardTransactionRepository. It holds four providers and, on every get(),
 * takes one value from each and passes them to the constructor in the order endpoint, database,
 * credit cards store, preferences.
 */
package unnamed;

import com.solletor.core.CreditCardsStore;
import com.solletor.network.endpoint.TransactionEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the credit card transaction sync.
 */
public final class CreditCardTransactionRepository_Factory implements Factory<CreditCardTransactionRepository> {
  private final Provider<TransactionEndpoint> endpointProvider;
  private final Provider<RealmManager> databaseProvider;
  private final Provider<CreditCardsStore> creditCardsManagerProvider;
  private final Provider<PreferencesStore> preferencesProvider;

  public CreditCardTransactionRepository_Factory(Provider<TransactionEndpoint> endpointProvider, Provider<RealmManager> databaseProvider, Provider<CreditCardsStore> creditCardsManagerProvider, Provider<PreferencesStore> preferencesProvider) {
    this.endpointProvider = endpointProvider;
    this.databaseProvider = databaseProvider;
    this.creditCardsManagerProvider = creditCardsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Only wraps the providers; no dependency is built until get() is called.
   */
  public static Factory<CreditCardTransactionRepository> create(Provider<TransactionEndpoint> endpointProvider, Provider<RealmManager> databaseProvider, Provider<CreditCardsStore> creditCardsManagerProvider, Provider<PreferencesStore> preferencesProvider) {
    return new CreditCardTransactionRepository_Factory(endpointProvider, databaseProvider, creditCardsManagerProvider, preferencesProvider);
  }

  @Override
  public CreditCardTransactionRepository get() {
    // A new repository per call. Any sharing of the endpoint, database, store or preferences comes
    // from the scoping of their providers, not from this factory.
    return new CreditCardTransactionRepository(endpointProvider.get(), databaseProvider.get(), creditCardsManagerProvider.get(), preferencesProvider.get());
  }
}
