/*
 * Produces an LdbConfigProvider in two steps on each get(). It constructs the provider from
 * whatever configuration the provider yields at that moment, then passes it to the members
 * injector to fill its injected fields. The instance is returned only after both steps.
 */
package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds the environment holder from the chosen configuration.
 */
public final class LdbConfigProvider_Factory implements Factory<LdbConfigProvider> {
  private final MembersInjector<LdbConfigProvider> membersInjector;
  private final Provider<LdbConfigProvider.LdbConfiguration> configurationProvider;

  public LdbConfigProvider_Factory(MembersInjector<LdbConfigProvider> membersInjector, Provider<LdbConfigProvider.LdbConfiguration> configurationProvider) {
    this.membersInjector = membersInjector;
    this.configurationProvider = configurationProvider;
  }

  public static Factory<LdbConfigProvider> create(MembersInjector<LdbConfigProvider> membersInjector, Provider<LdbConfigProvider.LdbConfiguration> configurationProvider) {
    return new LdbConfigProvider_Factory(membersInjector, configurationProvider);
  }

  @Override
  public LdbConfigProvider get() {
    LdbConfigProvider instance = new LdbConfigProvider(configurationProvider.get());
    // Field injection runs after construction, so the constructor cannot rely on any injected
    // field being set yet.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
