package unnamed;

import com.solletor.analytics.LoggingNetworkEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds NetworkClient2 from its constructor arguments, then sets its injected fields.
 */
public final class NetworkClient2_Factory implements Factory<NetworkClient2> {
  private final MembersInjector<NetworkClient2> membersInjector;
  private final Provider<LdbConfigProvider> environmentProvider;
  private final Provider<PreferencesStore> preferencesProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider;

  public NetworkClient2_Factory(MembersInjector<NetworkClient2> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<PreferencesStore> preferencesProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    this.membersInjector = membersInjector;
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingNetworkEndpointProvider = loggingNetworkEndpointProvider;
  }

  public static Factory<NetworkClient2> create(MembersInjector<NetworkClient2> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<PreferencesStore> preferencesProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    return new NetworkClient2_Factory(membersInjector, environmentProvider, preferencesProvider, analyticsProvider, loggingNetworkEndpointProvider);
  }

  @Override
  public NetworkClient2 get() {
    NetworkClient2 instance = new NetworkClient2(environmentProvider.get(), preferencesProvider.get(), analyticsProvider.get(), loggingNetworkEndpointProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
