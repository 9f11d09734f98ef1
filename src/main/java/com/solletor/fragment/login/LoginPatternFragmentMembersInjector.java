/*
 * Holds one Provider per dependency of LoginPatternFragment, and on injectMembers asks each
 * provider for a value and writes it straight into the matching fragment field. Providers are
 * captured once, through the constructor or the static create factory, and are not resolved until
 * injection. The fragment's fields therefore stay unset until injectMembers has run on it. The
 * fields are assigned directly, so they must stay non-private and reachable from this package.
 */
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
 * Fills the eleven injected fields of a LoginPatternFragment. Field names do not follow the types
 * they carry.
 */
public final class LoginPatternFragmentMembersInjector implements MembersInjector<LoginPatternFragment> {
  /**
   * Providers are held rather than resolved, so no dependency is obtained when the injector is
   * built.
   */
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<PreferencesStore> userStoreProvider;

  private final Provider<ChannelFacade> channelFacadeProvider;

  private final Provider<UserSession> appSessionProvider;

  private final Provider<Log357Endpoint> sessionEndpointProvider;

  private final Provider<ErrorHandler> errorCheckerProvider;

  private final Provider<AnalyticsManager> analyticsTrackerProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  private final Provider<KycImporter> kycFeatureProvider;

  /**
   * Arguments are stored as given with no null checks. A null provider only fails later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public LoginPatternFragmentMembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> userStoreProvider, Provider<ChannelFacade> channelFacadeProvider,
      Provider<UserSession> appSessionProvider,
      Provider<Log357Endpoint> sessionEndpointProvider,
      Provider<ErrorHandler> errorCheckerProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<OnboardingData> onboardingDataProvider,
      Provider<KycImporter> kycFeatureProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.userStoreProvider = userStoreProvider;
    this.channelFacadeProvider = channelFacadeProvider;
    this.appSessionProvider = appSessionProvider;
    this.sessionEndpointProvider = sessionEndpointProvider;
    this.errorCheckerProvider = errorCheckerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.realTimeConfigProvider = realTimeConfigProvider;
    this.onboardingDataProvider = onboardingDataProvider;
    this.kycFeatureProvider = kycFeatureProvider;
  }

  /**
   * Passes its eleven arguments to the constructor in the same order. Every parameter has a
   * distinct Provider type, so a reordered call fails to compile instead of mixing up
   * dependencies.
   */
  public static MembersInjector<LoginPatternFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> userStoreProvider, Provider<ChannelFacade> channelFacadeProvider,
      Provider<UserSession> appSessionProvider,
      Provider<Log357Endpoint> sessionEndpointProvider,
      Provider<ErrorHandler> errorCheckerProvider,
      Provider<AnalyticsManager> analyticsTrackerProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<OnboardingData> onboardingDataProvider, Provider<KycImporter> kycFeatureProvider) {
    return new LoginPatternFragmentMembersInjector(networkProvider, navigatorProvider, userStoreProvider, channelFacadeProvider, appSessionProvider, sessionEndpointProvider, errorCheckerProvider, analyticsTrackerProvider, realTimeConfigProvider, onboardingDataProvider, kycFeatureProvider);
  }

  @Override
  public void injectMembers(LoginPatternFragment instance) {
    // Rejects a null fragment before any provider is asked for a value, so a failed call has
    // obtained nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs at injection time, once per field per call. Calling injectMembers again
    // overwrites every field with whatever the providers return at that moment.
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.userStore = userStoreProvider.get();
    // The ChannelFacade goes into authenticator and the UserSession into accountService, so code
    // reading them must use these field names.
    instance.authenticator = channelFacadeProvider.get();
    instance.accountService = appSessionProvider.get();
    instance.sessionEndpoint = sessionEndpointProvider.get();
    instance.errorChecker = errorCheckerProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
    instance.kycFeature = kycFeatureProvider.get();
  }
}
