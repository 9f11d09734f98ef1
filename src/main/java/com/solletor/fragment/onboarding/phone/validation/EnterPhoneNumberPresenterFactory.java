/*
 * Holds one members injector and six providers, all fixed at construction; create forwards to the
 * constructor in the same order. Each get draws the six constructor arguments from the providers
 * in order and builds a presenter. It then passes the finished object to the injector, so field
 * injection only ever sees a fully constructed presenter.
 */
package com.solletor.fragment.onboarding.phone.validation;

import com.solletor.core.MonitoringAgent;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ChannelFacade;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Creates a new EnterPhoneNumberPresenter on each get() and then runs member injection on it.
 */
public final class EnterPhoneNumberPresenterFactory
    implements Factory<EnterPhoneNumberPresenter> {
  /**
   * Applied to each presenter after its constructor has returned.
   */
  private final MembersInjector<EnterPhoneNumberPresenter> membersInjector;

  private final Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  /**
   * Supplies the presenter's fourth constructor argument, a MonitoringAgent.
   */
  private final Provider<MonitoringAgent> appDynamicsHelperProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Supplies the presenter's last constructor argument, a ChannelFacade.
   */
  private final Provider<ChannelFacade> authenticationManagerProvider;

  /**
   * Provider order must match EnterPhoneNumberPresenter's constructor.
   */
  public EnterPhoneNumberPresenterFactory(
      MembersInjector<EnterPhoneNumberPresenter> membersInjector,
      Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<MonitoringAgent> appDynamicsHelperProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ChannelFacade> authenticationManagerProvider) {
    this.membersInjector = membersInjector;
    this.onboardingV2RxEndpointProvider = onboardingV2RxEndpointProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.preferencesProvider = preferencesProvider;
    this.appDynamicsHelperProvider = appDynamicsHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  public static Factory<EnterPhoneNumberPresenter> create(
      MembersInjector<EnterPhoneNumberPresenter> membersInjector,
      Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<MonitoringAgent> appDynamicsHelperProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ChannelFacade> authenticationManagerProvider) {
    return new EnterPhoneNumberPresenterFactory(
  membersInjector, onboardingV2RxEndpointProvider, onboardingDataProvider, preferencesProvider, appDynamicsHelperProvider, analyticsProvider, authenticationManagerProvider);
  }

  @Override
  public EnterPhoneNumberPresenter get() {
    // The providers are queried in argument order, and every call to get queries all six again.
    // Any provider that returns new objects therefore gives each presenter its own instance.
    EnterPhoneNumberPresenter instance =
        new EnterPhoneNumberPresenter(
            onboardingV2RxEndpointProvider.get(),
            onboardingDataProvider.get(),
            preferencesProvider.get(),
            appDynamicsHelperProvider.get(),
            analyticsProvider.get(),
            authenticationManagerProvider.get());
                                                                                                
    // Injection comes after construction, so injected fields are not yet set while the constructor
    // body runs.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
