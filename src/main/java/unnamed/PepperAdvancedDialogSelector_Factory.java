/*
 * Creates a new PepperAdvancedDialogSelector on every get(). It passes the context, preferences
 * store, referrals store and remote config, each taken from its provider at that moment. Only the
 * providers are stored, so repeated calls give distinct selectors unless the caller keeps one.
 */
package unnamed;

import android.content.Context;

import com.solletor.core.ReferralsStore;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RemoteConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the selector of the dialogs shown over the screens.
 */
public final class PepperAdvancedDialogSelector_Factory implements Factory<PepperAdvancedDialogSelector> {
  private final Provider<Context> contextProvider;
  private final Provider<PreferencesStore> preferencesProvider;
  private final Provider<ReferralsStore> referralsManagerProvider;
  private final Provider<RemoteConfig> remoteConfigProvider;

  public PepperAdvancedDialogSelector_Factory(Provider<Context> contextProvider, Provider<PreferencesStore> preferencesProvider, Provider<ReferralsStore> referralsManagerProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.referralsManagerProvider = referralsManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static Factory<PepperAdvancedDialogSelector> create(Provider<Context> contextProvider, Provider<PreferencesStore> preferencesProvider, Provider<ReferralsStore> referralsManagerProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new PepperAdvancedDialogSelector_Factory(contextProvider, preferencesProvider, referralsManagerProvider, remoteConfigProvider);
  }

  @Override
  public PepperAdvancedDialogSelector get() {
    // The providers are read in constructor-parameter order: context, preferences, referrals,
    // remote config. Each read goes through the Provider, so an unscoped binding may create a new
    // object each time.
    return new PepperAdvancedDialogSelector(contextProvider.get(), preferencesProvider.get(), referralsManagerProvider.get(), remoteConfigProvider.get());
  }
}
