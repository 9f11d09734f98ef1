/*
 * Produces a NetworkConfig on each get() from four constructor dependencies, then passes it
 * through a members injector so its field dependencies are set before the caller sees it. Every
 * dependency comes from a provider resolved at get() time, so each new NetworkConfig gets whatever
 * those providers return then.
 */
package unnamed;

import com.solletor.analytics.LoggingNetworkEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds NetworkConfig from its constructor arguments, then sets its injected fields.
 */
public final class NetworkConfig_Factory implements Factory<NetworkConfig> {
  /**
   * Fills the injected fields of the built instance. With NetworkConfig_Injector_Factory as the
   * injector, that means errorRetry.
   */
  private final MembersInjector<NetworkConfig> membersInjector;
  private final Provider<LdbConfigProvider> environmentProvider;
  private final Provider<PreferencesStore> preferencesProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider;

  public NetworkConfig_Factory(MembersInjector<NetworkConfig> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<PreferencesStore> preferencesProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    this.membersInjector = membersInjector;
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingNetworkEndpointProvider = loggingNetworkEndpointProvider;
  }

  public static Factory<NetworkConfig> create(MembersInjector<NetworkConfig> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<PreferencesStore> preferencesProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    return new NetworkConfig_Factory(membersInjector, environmentProvider, preferencesProvider, analyticsProvider, loggingNetworkEndpointProvider);
  }

  @Override
  public NetworkConfig get() {
    // The argument order is environment, preferences, analytics, logging endpoint, and it must
    // match NetworkConfig's constructor.
    NetworkConfig instance = new NetworkConfig(environmentProvider.get(), preferencesProvider.get(), analyticsProvider.get(), loggingNetworkEndpointProvider.get());
    // Runs after construction, so injected fields are still unset while the NetworkConfig
    // constructor executes.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
