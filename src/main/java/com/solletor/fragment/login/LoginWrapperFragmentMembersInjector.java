package com.solletor.fragment.login;

import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.VideoChatEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;
import com.solletor.util.RemoteConfig;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;
import unnamed.LdbConfigProvider;
import unnamed.FragmentRouter;
/**
 * Fills the nine injected fields of a LoginWrapperFragment. Names do not follow types: for
 * example, sessionProvider supplies the LdbConfigProvider stored in environmentConfig, and
 * loginServiceProvider supplies the FragmentRouter stored in screenRouter.
 */
public final class LoginWrapperFragmentMembersInjector implements MembersInjector<LoginWrapperFragment> {
  private final Provider<ConnectivityChecker> resourcesProvider;

  private final Provider<PreferencesStore> analyticsProvider;

  private final Provider<LdbConfigProvider> sessionProvider;

  private final Provider<FragmentRouter> loginServiceProvider;

  private final Provider<ScreenNavigator> activityNavigatorProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<VideoChatEndpoint> profileEndpointProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public LoginWrapperFragmentMembersInjector(
      Provider<ConnectivityChecker> resourcesProvider,
      Provider<PreferencesStore> analyticsProvider, Provider<LdbConfigProvider> sessionProvider,
      Provider<FragmentRouter> loginServiceProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<VideoChatEndpoint> profileEndpointProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.realTimeConfigProvider = realTimeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.profileEndpointProvider = profileEndpointProvider;
    this.onboardingDataProvider = onboardingDataProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<LoginWrapperFragment> create(
      Provider<ConnectivityChecker> resourcesProvider,
      Provider<PreferencesStore> analyticsProvider, Provider<LdbConfigProvider> sessionProvider,
      Provider<FragmentRouter> loginServiceProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<VideoChatEndpoint> profileEndpointProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    return new LoginWrapperFragmentMembersInjector(resourcesProvider, analyticsProvider, sessionProvider, loginServiceProvider, activityNavigatorProvider, realTimeConfigProvider, remoteConfigProvider, profileEndpointProvider, onboardingDataProvider);
  }

  @Override
  public void injectMembers(LoginWrapperFragment instance) {
    // Fails on null before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per field on each call. Repeating the injection replaces all nine fields.
    instance.network = resourcesProvider.get();
    instance.userStore = analyticsProvider.get();
    instance.environmentConfig = sessionProvider.get();
    instance.screenRouter = loginServiceProvider.get();
    instance.navigator = activityNavigatorProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
    instance.loginEndpoint = profileEndpointProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
  }
}
