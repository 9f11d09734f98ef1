/*
 * Gives Dagger a new SecureServiceClient on each get call. Four providers supply the constructor's
 * environment, preferences, analytics and logging endpoint, and the members injector then fills
 * the fields the constructor does not take. Nothing is cached here, so this class alone never
 * hands out the same client twice.
 */
package unnamed;

import com.solletor.analytics.LoggingNetworkEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds SecureServiceClient from its constructor arguments, then sets its injected fields.
 */
public final class SecureServiceClient_Factory implements Factory<SecureServiceClient> {
  /**
   * This is applied to each new instance after its constructor runs, so injected fields are set
   * before get returns.
   */
  private final MembersInjector<SecureServiceClient> membersInjector;
  private final Provider<LdbConfigProvider> environmentProvider;
  private final Provider<PreferencesStore> preferencesProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider;

  public SecureServiceClient_Factory(MembersInjector<SecureServiceClient> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<PreferencesStore> preferencesProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    this.membersInjector = membersInjector;
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingNetworkEndpointProvider = loggingNetworkEndpointProvider;
  }

  /**
   * This is the static counterpart of the constructor and takes the same five arguments in the
   * same order.
   */
  public static Factory<SecureServiceClient> create(MembersInjector<SecureServiceClient> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<PreferencesStore> preferencesProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    return new SecureServiceClient_Factory(membersInjector, environmentProvider, preferencesProvider, analyticsProvider, loggingNetworkEndpointProvider);
  }

  @Override
  public SecureServiceClient get() {
    // Each provider is asked once per call, in the constructor's parameter order.
    SecureServiceClient instance = new SecureServiceClient(environmentProvider.get(), preferencesProvider.get(), analyticsProvider.get(), loggingNetworkEndpointProvider.get());
    // Without this step the client's injected fields, such as the retry counter, would stay unset.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
