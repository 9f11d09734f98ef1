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
  private final MembersInjector<EnterPhoneNumberPresenter> membersInjector;

  private final Provider<OnboardingV2RxEndpoint> statusEndpoint;

  private final Provider<OnboardingData> onboardingData;

  private final Provider<PreferencesStore> environment;

  private final Provider<MonitoringAgent> sessionManager;

  private final Provider<AnalyticsManager> analytics;

  private final Provider<ChannelFacade> onboardingService;

  /**
   * Provider order must match EnterPhoneNumberPresenter's constructor. sessionManager supplies the
   * MonitoringAgent.
   */
  public EnterPhoneNumberPresenterFactory(
      MembersInjector<EnterPhoneNumberPresenter> membersInjector,
      Provider<OnboardingV2RxEndpoint> statusEndpoint,
      Provider<OnboardingData> onboardingData,
      Provider<PreferencesStore> environment,
      Provider<MonitoringAgent> sessionManager,
      Provider<AnalyticsManager> analytics,
      Provider<ChannelFacade> onboardingService) {
    this.membersInjector = membersInjector;
    this.statusEndpoint = statusEndpoint;
    this.onboardingData = onboardingData;
    this.environment = environment;
    this.sessionManager = sessionManager;
    this.analytics = analytics;
    this.onboardingService = onboardingService;
  }

  public static Factory<EnterPhoneNumberPresenter> create(
      MembersInjector<EnterPhoneNumberPresenter> membersInjector,
      Provider<OnboardingV2RxEndpoint> statusEndpoint,
      Provider<OnboardingData> onboardingData,
      Provider<PreferencesStore> environment,
      Provider<MonitoringAgent> sessionManager,
      Provider<AnalyticsManager> analytics,
      Provider<ChannelFacade> onboardingService) {
    return new EnterPhoneNumberPresenterFactory(
  membersInjector, statusEndpoint, onboardingData, environment, sessionManager, analytics, onboardingService);
  }

  @Override
  public EnterPhoneNumberPresenter get() {
    EnterPhoneNumberPresenter instance =
        new EnterPhoneNumberPresenter(
            statusEndpoint.get(),
            onboardingData.get(),
            environment.get(),
            sessionManager.get(),
            analytics.get(),
            onboardingService.get());
                                                                                                
    membersInjector.injectMembers(instance);
    return instance;
  }
}
