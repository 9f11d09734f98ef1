/*
 * Gives Dagger a new ServiceClient on each get call from three providers: environment, analytics
 * and logging endpoint. The new client then goes through the members injector. Unlike the secure
 * client's factory, this one takes no preferences provider, and nothing is cached between calls.
 */
package unnamed;

import com.solletor.analytics.LoggingNetworkEndpoint;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds ServiceClient from its constructor arguments, then sets its injected fields.
 */
public final class ServiceClient_Factory implements Factory<ServiceClient> {
  /**
   * This runs after the constructor and before get returns.
   */
  private final MembersInjector<ServiceClient> membersInjector;
  private final Provider<LdbConfigProvider> environmentProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider;

  public ServiceClient_Factory(MembersInjector<ServiceClient> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    this.membersInjector = membersInjector;
    this.environmentProvider = environmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingNetworkEndpointProvider = loggingNetworkEndpointProvider;
  }

  public static Factory<ServiceClient> create(MembersInjector<ServiceClient> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    return new ServiceClient_Factory(membersInjector, environmentProvider, analyticsProvider, loggingNetworkEndpointProvider);
  }

  @Override
  public ServiceClient get() {
    // Providers are asked once per call, in the constructor's parameter order.
    ServiceClient instance = new ServiceClient(environmentProvider.get(), analyticsProvider.get(), loggingNetworkEndpointProvider.get());
    // Skipping this would leave injected fields such as errorRetry unset on the returned client.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
