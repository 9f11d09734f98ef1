/*
 * Produces OnboardingRequestHeaders for the dependency graph. get() passes one value from each of
 * four providers to the constructor, then hands the result to the members injector, and only then
 * returns it. The providers and the injector are set once at construction. Repeated get() calls
 * give separate objects and repeat the provider lookups, since this factory caches nothing.
 */
package unnamed;

import com.solletor.analytics.LoggingNetworkEndpoint;
import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds OnboardingRequestHeaders from its constructor arguments, then sets its injected fields.
 */
public final class OnboardingRequestHeaders_Factory implements Factory<OnboardingRequestHeaders> {
  /**
   * Used after construction, so it works on a fully initialised OnboardingRequestHeaders.
   */
  private final MembersInjector<OnboardingRequestHeaders> membersInjector;
  private final Provider<LdbConfigProvider> environmentProvider;
  private final Provider<OnboardingData> onboardingDataProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider;

  public OnboardingRequestHeaders_Factory(MembersInjector<OnboardingRequestHeaders> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<OnboardingData> onboardingDataProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    this.membersInjector = membersInjector;
    this.environmentProvider = environmentProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingNetworkEndpointProvider = loggingNetworkEndpointProvider;
  }

  public static Factory<OnboardingRequestHeaders> create(MembersInjector<OnboardingRequestHeaders> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<OnboardingData> onboardingDataProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    return new OnboardingRequestHeaders_Factory(membersInjector, environmentProvider, onboardingDataProvider, analyticsProvider, loggingNetworkEndpointProvider);
  }

  @Override
  public OnboardingRequestHeaders get() {
    // The provider values are passed in constructor order: environment, onboarding data,
    // analytics, then logging endpoint.
    OnboardingRequestHeaders instance = new OnboardingRequestHeaders(environmentProvider.get(), onboardingDataProvider.get(), analyticsProvider.get(), loggingNetworkEndpointProvider.get());
    // Fields injected here are set only after the constructor has finished, so they are not
    // visible during construction.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
