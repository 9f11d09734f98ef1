/*
 * Makes OnboardingTokenHeaders for the dependency graph. get() reads four providers to call the
 * constructor, then runs the members injector on the new object before returning it. The providers
 * and the injector stay fixed from construction. Each get() call gives a distinct instance with
 * its own provider reads, because no result is cached here.
 */
package unnamed;

import com.solletor.analytics.LoggingNetworkEndpoint;
import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds OnboardingTokenHeaders from its constructor arguments, then sets its injected fields.
 */
public final class OnboardingTokenHeaders_Factory implements Factory<OnboardingTokenHeaders> {
  /**
   * Invoked after the constructor, so the object is complete when its fields are injected.
   */
  private final MembersInjector<OnboardingTokenHeaders> membersInjector;
  private final Provider<LdbConfigProvider> environmentProvider;
  private final Provider<OnboardingData> onboardingDataProvider;
  private final Provider<AnalyticsManager> analyticsProvider;
  private final Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider;

  public OnboardingTokenHeaders_Factory(MembersInjector<OnboardingTokenHeaders> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<OnboardingData> onboardingDataProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    this.membersInjector = membersInjector;
    this.environmentProvider = environmentProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingNetworkEndpointProvider = loggingNetworkEndpointProvider;
  }

  public static Factory<OnboardingTokenHeaders> create(MembersInjector<OnboardingTokenHeaders> membersInjector, Provider<LdbConfigProvider> environmentProvider, Provider<OnboardingData> onboardingDataProvider, Provider<AnalyticsManager> analyticsProvider, Provider<LoggingNetworkEndpoint> loggingNetworkEndpointProvider) {
    return new OnboardingTokenHeaders_Factory(membersInjector, environmentProvider, onboardingDataProvider, analyticsProvider, loggingNetworkEndpointProvider);
  }

  @Override
  public OnboardingTokenHeaders get() {
    // The constructor takes environment, onboarding data, analytics and logging endpoint, in this
    // order.
    OnboardingTokenHeaders instance = new OnboardingTokenHeaders(environmentProvider.get(), onboardingDataProvider.get(), analyticsProvider.get(), loggingNetworkEndpointProvider.get());
    // Injection follows construction, so injected fields cannot be used inside the
    // OnboardingTokenHeaders constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
