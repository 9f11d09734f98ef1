package com.solletor.fragment.login;

import com.solletor.core.UserSession;
import com.solletor.features.kyc.KycImporter;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.Log357Endpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import unnamed.AnalyticsManager;
import unnamed.ChannelFacade;
import dagger.MembersInjector;
/**
 * Fills the eleven injected fields of a LoginPatternFragment. Field and provider names do not
 * follow the types they carry, so the wiring is fixed by type and by parameter position, not by
 * name.
 */
public final class LoginPatternFragmentMembersInjector implements MembersInjector<LoginPatternFragment> {
  private final Provider<ConnectivityChecker> resourcesProvider;

  private final Provider<ScreenNavigator> authServiceProvider;

  private final Provider<PreferencesStore> analyticsProvider;

  private final Provider<ChannelFacade> channelFacadeProvider;

  private final Provider<UserSession> appSessionProvider;

  private final Provider<Log357Endpoint> authEndpointProvider;

  private final Provider<ErrorHandler> accountStoreProvider;

  private final Provider<AnalyticsManager> loginServiceProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<KycImporter> kycRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public LoginPatternFragmentMembersInjector(
      Provider<ConnectivityChecker> resourcesProvider,
      Provider<ScreenNavigator> authServiceProvider,
      Provider<PreferencesStore> analyticsProvider, Provider<ChannelFacade> channelFacadeProvider,
      Provider<UserSession> appSessionProvider,
      Provider<Log357Endpoint> authEndpointProvider,
      Provider<ErrorHandler> accountStoreProvider,
      Provider<AnalyticsManager> loginServiceProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<KycImporter> kycRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.channelFacadeProvider = channelFacadeProvider;
    this.appSessionProvider = appSessionProvider;
    this.authEndpointProvider = authEndpointProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.realTimeConfigProvider = realTimeConfigProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<LoginPatternFragment> create(
      Provider<ConnectivityChecker> resourcesProvider,
      Provider<ScreenNavigator> authServiceProvider,
      Provider<PreferencesStore> analyticsProvider, Provider<ChannelFacade> channelFacadeProvider,
      Provider<UserSession> appSessionProvider,
      Provider<Log357Endpoint> authEndpointProvider,
      Provider<ErrorHandler> accountStoreProvider,
      Provider<AnalyticsManager> loginServiceProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<OnboardingData> onboardingDataProvider, Provider<KycImporter> kycRepositoryProvider) {
    return new LoginPatternFragmentMembersInjector(resourcesProvider, authServiceProvider, analyticsProvider, channelFacadeProvider, appSessionProvider, authEndpointProvider, accountStoreProvider, loginServiceProvider, realTimeConfigProvider, onboardingDataProvider, kycRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginPatternFragment instance) {
    // Rejects null before any provider is asked, so a failed call resolves no dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked exactly once per injection. Calling injectMembers again on the same
    // fragment overwrites every field with whatever the providers return at that moment.
    instance.network = resourcesProvider.get();
    instance.navigator = authServiceProvider.get();
    instance.userStore = analyticsProvider.get();
    instance.authenticator = channelFacadeProvider.get();
    instance.accountService = appSessionProvider.get();
    instance.sessionEndpoint = authEndpointProvider.get();
    instance.errorChecker = accountStoreProvider.get();
    instance.analyticsTracker = loginServiceProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
    instance.kycFeature = kycRepositoryProvider.get();
  }
}
