package com.solletor.fragment.onboarding.userSignature;

import com.solletor.model.OnboardingData;
import com.solletor.util.RemoteConfig;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.PreferencesStore;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Sets eight fragment fields, including the presenter, from providers. Provider names do not match
 * what they supply, so pairing is by type. For example, sessionProvider fills preferences and
 * deviceInfoProvider fills analytics.
 */
public final class UserSignatureFragment_MembersInjector implements MembersInjector<UserSignatureFragment> {
  private final Provider<ConnectivityChecker> settingsProvider;
  private final Provider<UserSignaturePresenter> viewModelProvider;
  private final Provider<ScreenNavigator> repositoryProvider;
  private final Provider<PreferencesStore> sessionProvider;
  private final Provider<OnboardingData> onboardingDataProvider;
  private final Provider<ErrorHandler> analyticsProvider;
  private final Provider<AnalyticsManager> deviceInfoProvider;
  private final Provider<RemoteConfig> configProvider;

  public UserSignatureFragment_MembersInjector(
      Provider<ConnectivityChecker> settingsProvider,
      Provider<UserSignaturePresenter> viewModelProvider,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<PreferencesStore> sessionProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<ErrorHandler> analyticsProvider,
      Provider<AnalyticsManager> deviceInfoProvider,
      Provider<RemoteConfig> configProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<UserSignatureFragment> create(
      Provider<ConnectivityChecker> settingsProvider,
      Provider<UserSignaturePresenter> viewModelProvider,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<PreferencesStore> sessionProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<ErrorHandler> analyticsProvider,
      Provider<AnalyticsManager> deviceInfoProvider,
      Provider<RemoteConfig> configProvider) {
    return new UserSignatureFragment_MembersInjector(settingsProvider, viewModelProvider, repositoryProvider, sessionProvider, onboardingDataProvider, analyticsProvider, deviceInfoProvider, configProvider);
  }

  @Override
  public void injectMembers(UserSignatureFragment instance) {
    // Checked before any provider is called, so a null instance triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a provider throws, fields assigned earlier keep their new
    // values and later ones stay untouched.
    instance.network = settingsProvider.get();
    // The presenter comes from its provider each time injectMembers runs, so a repeated call can
    // leave the fragment holding a different presenter.
    instance.presenter = viewModelProvider.get();
    instance.navigator = repositoryProvider.get();
    instance.preferences = sessionProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
    instance.errorHandler = analyticsProvider.get();
    instance.analytics = deviceInfoProvider.get();
    instance.remoteConfig = configProvider.get();
  }
}
