/*
 * Delegates each get() to NetworkModule.config with the PreferencesStore from its provider, so the
 * result reflects the environment type stored at the moment get() runs. A null result is rejected.
 */
package unnamed;

import com.solletor.util.PreferencesStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls NetworkModule.config with the bound values on every get().
 */
public final class NetworkModule_Config$app_gmsReleaseFactory implements Factory<LdbConfigProvider.LdbConfiguration> {
  private final NetworkModule module;
  private final Provider<PreferencesStore> preferencesProvider;

  public NetworkModule_Config$app_gmsReleaseFactory(NetworkModule module, Provider<PreferencesStore> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static Factory<LdbConfigProvider.LdbConfiguration> create(NetworkModule module, Provider<PreferencesStore> preferencesProvider) {
    return new NetworkModule_Config$app_gmsReleaseFactory(module, preferencesProvider);
  }

  @Override
  public LdbConfigProvider.LdbConfiguration get() {
    // A null from config() throws NullPointerException here, instead of being handed on to whoever
    // asked for the configuration.
    return Preconditions.checkNotNull(module.config(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
