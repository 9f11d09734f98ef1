package com.solletor.fragment.onboarding.phone.validation;

import com.solletor.core.MonitoringAgent;
import com.solletor.core.OnboardingPhaseRouter;
import com.solletor.core.ResourceStrings;
import com.solletor.core.UserSession;
import com.solletor.features.kyc.KycImporter;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingRxEndpoint;
import com.solletor.network.endpoint.OnboardingV2RxEndpoint;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.ChannelFacade;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds a new PhoneValidationPresenter on every get(), reading every provider each time, then
 * runs member injection on it.
 */
public final class PhoneValidationPresenterFactory
    implements Factory<PhoneValidationPresenter> {
  private final MembersInjector<PhoneValidationPresenter> membersInjector;

  private final Provider<OnboardingPhaseRouter> appConfig;

  private final Provider<OnboardingRxEndpoint> onboardingEndpoint;

  private final Provider<OnboardingV2RxEndpoint> statusEndpoint;

  private final Provider<OnboardingData> onboardingData;

  private final Provider<AnalyticsManager> analytics;

  private final Provider<ResourceStrings> stateStore;

  private final Provider<ChannelFacade> onboardingService;

  private final Provider<PreferencesStore> environment;

  private final Provider<ScreenNavigator> navigator;

  private final Provider<MonitoringAgent> sessionManager;

  private final Provider<KycImporter> kycFeature;

  private final Provider<ErrorHandler> phoneValidator;

  private final Provider<UserSession> strings;

  /**
   * Takes thirteen dependency providers plus the member injector. Order must match the presenter's
   * constructor, since names such as phoneValidator, strings and stateStore do not describe their
   * types.
   */
  public PhoneValidationPresenterFactory(
      MembersInjector<PhoneValidationPresenter> membersInjector,
      Provider<OnboardingPhaseRouter> appConfig,
      Provider<OnboardingRxEndpoint> onboardingEndpoint,
      Provider<OnboardingV2RxEndpoint> statusEndpoint,
      Provider<OnboardingData> onboardingData,
      Provider<AnalyticsManager> analytics,
      Provider<ResourceStrings> stateStore,
      Provider<ChannelFacade> onboardingService,
      Provider<PreferencesStore> environment,
      Provider<ScreenNavigator> navigator,
      Provider<MonitoringAgent> sessionManager,
      Provider<KycImporter> kycFeature,
      Provider<ErrorHandler> phoneValidator,
      Provider<UserSession> strings) {
    this.membersInjector = membersInjector;
    this.appConfig = appConfig;
    this.onboardingEndpoint = onboardingEndpoint;
    this.statusEndpoint = statusEndpoint;
    this.onboardingData = onboardingData;
    this.analytics = analytics;
    this.stateStore = stateStore;
    this.onboardingService = onboardingService;
    this.environment = environment;
    this.navigator = navigator;
    this.sessionManager = sessionManager;
    this.kycFeature = kycFeature;
    this.phoneValidator = phoneValidator;
    this.strings = strings;
  }

  public static Factory<PhoneValidationPresenter> create(
      MembersInjector<PhoneValidationPresenter> membersInjector,
      Provider<OnboardingPhaseRouter> appConfig,
      Provider<OnboardingRxEndpoint> onboardingEndpoint,
      Provider<OnboardingV2RxEndpoint> statusEndpoint,
      Provider<OnboardingData> onboardingData,
      Provider<AnalyticsManager> analytics,
      Provider<ResourceStrings> stateStore,
      Provider<ChannelFacade> onboardingService,
      Provider<PreferencesStore> environment,
      Provider<ScreenNavigator> navigator,
      Provider<MonitoringAgent> sessionManager,
      Provider<KycImporter> kycFeature,
      Provider<ErrorHandler> phoneValidator,
      Provider<UserSession> strings) {
    // Same argument order as the constructor.
    return new PhoneValidationPresenterFactory(
  membersInjector, appConfig, onboardingEndpoint, statusEndpoint, onboardingData, analytics, stateStore, onboardingService, environment, navigator, sessionManager, kycFeature, phoneValidator, strings);
  }

  @Override
  public PhoneValidationPresenter get() {
    // Arguments are passed by position: phoneValidator supplies the ErrorHandler, strings the
    // UserSession and stateStore the ResourceStrings.
    PhoneValidationPresenter instance =
        new PhoneValidationPresenter(
      appConfig.get(),
      onboardingEndpoint.get(),
      statusEndpoint.get(),
      onboardingData.get(),
      analytics.get(),
      stateStore.get(),
      onboardingService.get(),
      environment.get(),
      navigator.get(),
      sessionManager.get(),
      kycFeature.get(),
      phoneValidator.get(),
      strings.get());
                                                                                             
                        
    membersInjector.injectMembers(instance);
    return instance;
  }
}
