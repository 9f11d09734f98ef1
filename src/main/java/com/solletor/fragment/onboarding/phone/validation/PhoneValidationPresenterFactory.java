/*
 * Supplies PhoneValidationPresenter objects. Building the factory through the constructor or
 * create only stores fourteen references. The work happens in get(), which asks all thirteen
 * dependency providers in declaration order, passes their results by position into the presenter
 * constructor, then runs the members injector on the result. As a Factory, and so a Provider, it
 * can stand in anywhere a Provider<PhoneValidationPresenter> is expected, and each call yields a
 * separate presenter.
 */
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
  /**
   * Used once per get(), after the constructor, so members it sets are unavailable during
   * construction. A null injector makes get() throw NullPointerException after the presenter is
   * built.
   */
  private final MembersInjector<PhoneValidationPresenter> membersInjector;

  /**
   * Supplies the OnboardingPhaseRouter, which is the first constructor argument and the first
   * provider read in get().
   */
  private final Provider<OnboardingPhaseRouter> onboardingManagerProvider;

  private final Provider<OnboardingRxEndpoint> onboardingRxEndpointProvider;

  /**
   * Both OnboardingRxEndpoint and OnboardingV2RxEndpoint are requested. They are distinct types,
   * so swapping these two fields in get() would not compile.
   */
  private final Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ResourceStrings> stringsMapperProvider;

  private final Provider<ChannelFacade> authenticationManagerProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  /**
   * Supplies the ScreenNavigator, ninth in the constructor's parameter list.
   */
  private final Provider<ScreenNavigator> activityNavigatorProvider;

  private final Provider<MonitoringAgent> appDynamicsHelperProvider;

  private final Provider<KycImporter> kycImporterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the UserSession, the thirteenth and last constructor argument.
   */
  private final Provider<UserSession> dataManagerProvider;

  /**
   * Takes thirteen dependency providers plus the member injector. Order must match the presenter's
   * constructor.
   */
  public PhoneValidationPresenterFactory(
      MembersInjector<PhoneValidationPresenter> membersInjector,
      Provider<OnboardingPhaseRouter> onboardingManagerProvider,
      Provider<OnboardingRxEndpoint> onboardingRxEndpointProvider,
      Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ResourceStrings> stringsMapperProvider,
      Provider<ChannelFacade> authenticationManagerProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<MonitoringAgent> appDynamicsHelperProvider,
      Provider<KycImporter> kycImporterProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserSession> dataManagerProvider) {
    // Plain assignments into final fields. No provider is called and no argument is null-checked,
    // so a missing provider only fails when get() reaches it.
    this.membersInjector = membersInjector;
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.onboardingRxEndpointProvider = onboardingRxEndpointProvider;
    this.onboardingV2RxEndpointProvider = onboardingV2RxEndpointProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringsMapperProvider = stringsMapperProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.appDynamicsHelperProvider = appDynamicsHelperProvider;
    this.kycImporterProvider = kycImporterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Equivalent to the constructor with identical parameters. It returns the result typed as
   * Factory, which hides the concrete class from the caller.
   */
  public static Factory<PhoneValidationPresenter> create(
      MembersInjector<PhoneValidationPresenter> membersInjector,
      Provider<OnboardingPhaseRouter> onboardingManagerProvider,
      Provider<OnboardingRxEndpoint> onboardingRxEndpointProvider,
      Provider<OnboardingV2RxEndpoint> onboardingV2RxEndpointProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<ResourceStrings> stringsMapperProvider,
      Provider<ChannelFacade> authenticationManagerProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<MonitoringAgent> appDynamicsHelperProvider,
      Provider<KycImporter> kycImporterProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserSession> dataManagerProvider) {
    // Same argument order as the constructor.
    return new PhoneValidationPresenterFactory(
  membersInjector, onboardingManagerProvider, onboardingRxEndpointProvider, onboardingV2RxEndpointProvider, onboardingDataProvider, analyticsProvider, stringsMapperProvider, authenticationManagerProvider, preferencesProvider, activityNavigatorProvider, appDynamicsHelperProvider, kycImporterProvider, errorHandlerProvider, dataManagerProvider);
  }

  /**
   * The method is not synchronized and keeps no state between calls, so concurrent calls each
   * construct their own presenter.
   */
  @Override
  public PhoneValidationPresenter get() {
    // Arguments are evaluated left to right. A provider that throws, such as kycImporterProvider
    // at position eleven, leaves the first ten already asked and no presenter created.
    PhoneValidationPresenter instance =
        new PhoneValidationPresenter(
      onboardingManagerProvider.get(),
      onboardingRxEndpointProvider.get(),
      onboardingV2RxEndpointProvider.get(),
      onboardingDataProvider.get(),
      analyticsProvider.get(),
      stringsMapperProvider.get(),
      authenticationManagerProvider.get(),
      preferencesProvider.get(),
      activityNavigatorProvider.get(),
      appDynamicsHelperProvider.get(),
      kycImporterProvider.get(),
      errorHandlerProvider.get(),
      dataManagerProvider.get());
                                                                                             
                        
    // Injection completes before the presenter leaves the factory, so callers never receive an
    // instance whose injected members are unset.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
