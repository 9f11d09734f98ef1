/*
 * Fills ten injectable fields of an EnterPhoneNumberFragment, its presenter among them, from ten
 * providers captured at construction. create is a static shortcut to the constructor and takes the
 * same argument order. injectMembers rejects a null fragment, then pulls one value from each
 * provider and assigns it to the fragment. The providers are final and never replaced, and they
 * are the only state this class holds.
 */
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

public final class EnterPhoneNumberFragmentMembersInjector
    implements MembersInjector<EnterPhoneNumberFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  /**
   * Supplies the fragment field named handler.
   */
  private final Provider<ErrorHandler> handlerProvider;

  private final Provider<OnboardingData> onboardingData;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  /**
   * Supplies the fragment field named settings, which has the type PreferencesStore.
   */
  private final Provider<PreferencesStore> settingsProvider;

  private final Provider<AnalyticsManager> analytics;

  private final Provider<RealTimeConfig> realTimeConfig;

  /**
   * Supplies the fragment field named activityNavigator.
   */
  private final Provider<ScreenNavigator> navigator;

  private final Provider<MonitoringAgent> monitoringAgentProvider;

  /**
   * Asked for its value during injectMembers, so any work this provider does to build a presenter
   * runs inside injection.
   */
  private final Provider<EnterPhoneNumberPresenter> presenterProvider;

  /**
   * Ten providers, paired with fields by position.
   */
  public EnterPhoneNumberFragmentMembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ErrorHandler> handlerProvider,
      Provider<OnboardingData> onboardingData,
      Provider<SoftKeyboardHelper> softKeyboardProvider,
      Provider<PreferencesStore> settingsProvider,
      Provider<AnalyticsManager> analytics,
      Provider<RealTimeConfig> realTimeConfig,
      Provider<ScreenNavigator> navigator,
      Provider<MonitoringAgent> monitoringAgentProvider,
      Provider<EnterPhoneNumberPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.handlerProvider = handlerProvider;
    this.onboardingData = onboardingData;
    this.softKeyboardProvider = softKeyboardProvider;
    this.settingsProvider = settingsProvider;
    this.analytics = analytics;
    this.realTimeConfig = realTimeConfig;
    this.navigator = navigator;
    this.monitoringAgentProvider = monitoringAgentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterPhoneNumberFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ErrorHandler> handlerProvider,
      Provider<OnboardingData> onboardingData,
      Provider<SoftKeyboardHelper> softKeyboardProvider,
      Provider<PreferencesStore> settingsProvider,
      Provider<AnalyticsManager> analytics,
      Provider<RealTimeConfig> realTimeConfig,
      Provider<ScreenNavigator> navigator,
      Provider<MonitoringAgent> monitoringAgentProvider,
      Provider<EnterPhoneNumberPresenter> presenterProvider) {
    // Each call builds a new injector from the ten arguments, in the order given.
    return new EnterPhoneNumberFragmentMembersInjector(
        networkProvider,
        handlerProvider,
        onboardingData,
        softKeyboardProvider,
        settingsProvider,
        analytics,
        realTimeConfig,
        navigator,
        monitoringAgentProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(EnterPhoneNumberFragment instance) {
    // The null check comes first, so no provider is queried for a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the field order. If a provider throws, the fields set before it stay set.
    instance.network = networkProvider.get();
    instance.handler = handlerProvider.get();
    instance.onboardingData = onboardingData.get();
    instance.softKeyboard = softKeyboardProvider.get();
    instance.settings = settingsProvider.get();
    instance.analytics = analytics.get();
    instance.realTimeConfig = realTimeConfig.get();
    instance.activityNavigator = navigator.get();
    instance.monitoringAgent = monitoringAgentProvider.get();
    // The presenter is assigned last, so by the time its provider runs, every other field of the
    // fragment has already been filled.
    instance.presenter = presenterProvider.get();
  }
}
