/*
 * Creates OnboardingNetworkClient instances for the dependency graph in two steps. get() first
 * pulls one value from each of four providers for the constructor, then passes the new object to
 * the members injector before returning it. The providers and the injector are fixed at
 * construction. Each get() call makes a fresh client and fresh provider lookups, with no caching
 * here.
 */
package unnamed;

import com.solletor.analytics.LoggingNetworkEndpoint;
import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds OnboardingNetworkClient from its constructor arguments, then sets its injected fields.
 */
public final class OnboardingNetworkClient_Factory implements Factory<OnboardingNetworkClient> {
  /**
   * Runs after the constructor, so field injection always sees a fully built object.
   */
  private final MembersInjector<OnboardingNetworkClient> membersInjector;
  private final Provider<LdbConfigProvider> environmentProvider;
  private final Provider<OnboardingData> onboardingDataProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider;

  public OnboardingNetworkClient_Factory(MembersInjector<OnboardingNetworkClient> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<OnboardingData> onboardingDataProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    this.membersInjector = membersInjector;
    this.environmentProvider = environmentProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingNetworkEndpointProvider = loggingNetworkEndpointProvider;
  }

  public static Factory<OnboardingNetworkClient> create(MembersInjector<OnboardingNetworkClient> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<OnboardingData> onboardingDataProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    return new OnboardingNetworkClient_Factory(membersInjector, environmentProvider, onboardingDataProvider, analyticsProvider, loggingNetworkEndpointProvider);
  }

  @Override
  public OnboardingNetworkClient get() {
    // The argument order must match the OnboardingNetworkClient constructor: environment,
    // onboarding data, analytics, then logging endpoint.
    OnboardingNetworkClient instance = new OnboardingNetworkClient(environmentProvider.get(), onboardingDataProvider.get(), analyticsProvider.get(), loggingNetworkEndpointProvider.get());
    // Injection comes last, so fields set here are not yet available inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
