/*
 * Creates a new GooglePlacesClient on each get(), resolving its three constructor arguments from
 * their providers at that moment. The factory holds no client itself, so sharing one instance is
 * up to whoever calls get().
 */
package unnamed;

import com.solletor.analytics.LoggingNetworkEndpoint;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds GooglePlacesClient from its constructor arguments.
 */
public final class GooglePlacesClient_Factory implements Factory<GooglePlacesClient> {
  /**
   * Providers are kept instead of values, so each dependency is looked up only when get() runs,
   * not when the factory is built.
   */
  private final Provider<LdbConfigProvider> environmentProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider;

  public GooglePlacesClient_Factory(Provider<LdbConfigProvider> environmentProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    this.environmentProvider = environmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingNetworkEndpointProvider = loggingNetworkEndpointProvider;
  }

  public static Factory<GooglePlacesClient> create(Provider<LdbConfigProvider> environmentProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    return new GooglePlacesClient_Factory(environmentProvider, analyticsProvider, loggingNetworkEndpointProvider);
  }

  @Override
  public GooglePlacesClient get() {
    // The argument order must match the GooglePlacesClient constructor: environment, analytics,
    // then logging endpoint.
    return new GooglePlacesClient(environmentProvider.get(), analyticsProvider.get(), loggingNetworkEndpointProvider.get());
  }
}
