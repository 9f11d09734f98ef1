package unnamed;

import com.solletor.analytics.LoggingNetworkEndpoint;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds JsonApiClient2 from its constructor arguments, then sets its injected fields.
 */
public final class JsonApiClient2_Factory implements Factory<JsonApiClient2> {
  private final MembersInjector<JsonApiClient2> membersInjector;
  private final Provider<LdbConfigProvider> environmentProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider;

  public JsonApiClient2_Factory(MembersInjector<JsonApiClient2> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    this.membersInjector = membersInjector;
    this.environmentProvider = environmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingNetworkEndpointProvider = loggingNetworkEndpointProvider;
  }

  public static Factory<JsonApiClient2> create(MembersInjector<JsonApiClient2> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    return new JsonApiClient2_Factory(membersInjector, environmentProvider, analyticsProvider, loggingNetworkEndpointProvider);
  }

  @Override
  public JsonApiClient2 get() {
    JsonApiClient2 instance = new JsonApiClient2(environmentProvider.get(), analyticsProvider.get(), loggingNetworkEndpointProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
