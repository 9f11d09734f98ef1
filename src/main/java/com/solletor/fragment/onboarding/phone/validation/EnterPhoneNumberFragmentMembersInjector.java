package com.solletor.fragment.onboarding.phone.validation;

import com.solletor.core.MonitoringAgent;
import com.solletor.model.OnboardingData;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills EnterPhoneNumberFragment's injected fields. Each call reads every provider, including
 * presenterProvider.
 */
public final class EnterPhoneNumberFragmentMembersInjector
    implements MembersInjector<EnterPhoneNumberFragment> {
  private final Provider<ConnectivityChecker> appConfig;

  private final Provider<ErrorHandler> sessionManager;

  private final Provider<OnboardingData> onboardingData;

  private final Provider<SoftKeyboardHelper> dataUtils;

  private final Provider<PreferencesStore> environment;

  private final Provider<AnalyticsManager> analytics;

  private final Provider<RealTimeConfig> realTimeConfig;

  private final Provider<ScreenNavigator> navigator;

  private final Provider<MonitoringAgent> coreSession;

  private final Provider<EnterPhoneNumberPresenter> presenterProvider;

  /**
   * Ten providers, paired with fields by position. Names such as appConfig, dataUtils and
   * coreSession do not match the types they supply.
   */
  public EnterPhoneNumberFragmentMembersInjector(
      Provider<ConnectivityChecker> appConfig,
      Provider<ErrorHandler> sessionManager,
      Provider<OnboardingData> onboardingData,
      Provider<SoftKeyboardHelper> dataUtils,
      Provider<PreferencesStore> environment,
      Provider<AnalyticsManager> analytics,
      Provider<RealTimeConfig> realTimeConfig,
      Provider<ScreenNavigator> navigator,
      Provider<MonitoringAgent> coreSession,
      Provider<EnterPhoneNumberPresenter> presenterProvider) {
    this.appConfig = appConfig;
    this.sessionManager = sessionManager;
    this.onboardingData = onboardingData;
    this.dataUtils = dataUtils;
    this.environment = environment;
    this.analytics = analytics;
    this.realTimeConfig = realTimeConfig;
    this.navigator = navigator;
    this.coreSession = coreSession;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterPhoneNumberFragment> create(
      Provider<ConnectivityChecker> appConfig,
      Provider<ErrorHandler> sessionManager,
      Provider<OnboardingData> onboardingData,
      Provider<SoftKeyboardHelper> dataUtils,
      Provider<PreferencesStore> environment,
      Provider<AnalyticsManager> analytics,
      Provider<RealTimeConfig> realTimeConfig,
      Provider<ScreenNavigator> navigator,
      Provider<MonitoringAgent> coreSession,
      Provider<EnterPhoneNumberPresenter> presenterProvider) {
    return new EnterPhoneNumberFragmentMembersInjector(
        appConfig,
        sessionManager,
        onboardingData,
        dataUtils,
        environment,
        analytics,
        realTimeConfig,
        navigator,
        coreSession,
        presenterProvider);
  }

  @Override
  public void injectMembers(EnterPhoneNumberFragment instance) {
    // A null instance fails before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // appConfig supplies network, dataUtils supplies softKeyboard, environment supplies settings
    // and coreSession supplies dispatcher.
    instance.network = appConfig.get();
    instance.handler = sessionManager.get();
    instance.onboardingData = onboardingData.get();
    instance.softKeyboard = dataUtils.get();
    instance.settings = environment.get();
    instance.analytics = analytics.get();
    instance.realTimeConfig = realTimeConfig.get();
    instance.activityNavigator = navigator.get();
    instance.dispatcher = coreSession.get();
    // presenter is assigned last, after every other field is set.
    instance.presenter = presenterProvider.get();
  }
}
