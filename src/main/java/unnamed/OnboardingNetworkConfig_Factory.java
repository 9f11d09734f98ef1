/*
 * Builds OnboardingNetworkConfig objects for the dependency graph. get() constructs one from four
 * provider values, then runs the members injector on it before returning. The injector and
 * providers are kept from construction. Every get() builds a new config and asks each provider
 * again, because nothing is cached in this factory.
 */
package unnamed;

import com.solletor.analytics.LoggingNetworkEndpoint;
import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds OnboardingNetworkConfig from its constructor arguments, then sets its injected fields.
 */
public final class OnboardingNetworkConfig_Factory implements Factory<OnboardingNetworkConfig> {
  /**
   * Applied only after the constructor returns, so injected fields are set on a complete object.
   */
  private final MembersInjector<OnboardingNetworkConfig> membersInjector;
  private final Provider<LdbConfigProvider> environmentProvider;
  private final Provider<OnboardingData> onboardingDataProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider;

  public OnboardingNetworkConfig_Factory(MembersInjector<OnboardingNetworkConfig> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<OnboardingData> onboardingDataProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    this.membersInjector = membersInjector;
    this.environmentProvider = environmentProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingNetworkEndpointProvider = loggingNetworkEndpointProvider;
  }

  public static Factory<OnboardingNetworkConfig> create(MembersInjector<OnboardingNetworkConfig> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<OnboardingData> onboardingDataProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    return new OnboardingNetworkConfig_Factory(membersInjector, environmentProvider, onboardingDataProvider, analyticsProvider, loggingNetworkEndpointProvider);
  }

  @Override
  public OnboardingNetworkConfig get() {
    // The constructor arguments go in this fixed order: environment, onboarding data, analytics,
    // logging endpoint.
    OnboardingNetworkConfig instance = new OnboardingNetworkConfig(environmentProvider.get(), onboardingDataProvider.get(), analyticsProvider.get(), loggingNetworkEndpointProvider.get());
    // Because injection follows construction, the OnboardingNetworkConfig constructor cannot rely
    // on injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
