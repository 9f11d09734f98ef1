/*
 * Supplies a new RealmManager per get() from a Context and a PreferencesStore. Both are resolved
 * from their providers when get() runs, not when the factory is built.
 */
package unnamed;

import android.content.Context;

import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the Realm store manager.
 */
public final class RealmManager_Factory implements Factory<RealmManager> {
  private final Provider<Context> contextProvider;
  private final Provider<PreferencesStore> preferencesProvider;

  public RealmManager_Factory(Provider<Context> contextProvider, Provider<PreferencesStore> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static Factory<RealmManager> create(Provider<Context> contextProvider, Provider<PreferencesStore> preferencesProvider) {
    return new RealmManager_Factory(contextProvider, preferencesProvider);
  }

  @Override
  public RealmManager get() {
    // Nothing is cached here, so two calls produce two separate managers built from whatever the
    // providers return.
    return new RealmManager(contextProvider.get(), preferencesProvider.get());
  }
}
