/*
 * Keeps a Provider for each of LoginWrapperFragment's nine dependencies and copies one value from
 * each into the fragment when injectMembers is called. The injector can be built with the
 * constructor or the create factory, which forwards the same arguments unchanged. Nothing is
 * resolved before injection, and the fragment's fields stay unset until then. The fields are
 * written directly, so they must remain visible to this package.
 */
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
 * Fills the nine injected fields of a LoginWrapperFragment. Field names do not follow types: for
 * example, the LdbConfigProvider is stored in environmentConfig, and the FragmentRouter in
 * screenRouter.
 */
public final class LoginWrapperFragmentMembersInjector implements MembersInjector<LoginWrapperFragment> {
  /**
   * Held as providers so each dependency is obtained only when a fragment is injected.
   */
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<PreferencesStore> userStoreProvider;

  private final Provider<LdbConfigProvider> environmentConfigProvider;

  private final Provider<FragmentRouter> screenRouterProvider;

  private final Provider<ScreenNavigator> activityNavigatorProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<VideoChatEndpoint> loginEndpointProvider;

  private final Provider<OnboardingData> onboardingDataProvider;

  /**
   * Stores the providers without checking them. A null provider surfaces as a NullPointerException
   * during the first injectMembers call, not here.
   */
  public LoginWrapperFragmentMembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<PreferencesStore> userStoreProvider, Provider<LdbConfigProvider> environmentConfigProvider,
      Provider<FragmentRouter> screenRouterProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<VideoChatEndpoint> loginEndpointProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    this.networkProvider = networkProvider;
    this.userStoreProvider = userStoreProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.screenRouterProvider = screenRouterProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.realTimeConfigProvider = realTimeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loginEndpointProvider = loginEndpointProvider;
    this.onboardingDataProvider = onboardingDataProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface. Each parameter type is distinct,
   * so the compiler rejects arguments given in the wrong order.
   */
  public static MembersInjector<LoginWrapperFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<PreferencesStore> userStoreProvider, Provider<LdbConfigProvider> environmentConfigProvider,
      Provider<FragmentRouter> screenRouterProvider,
      Provider<ScreenNavigator> activityNavigatorProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<VideoChatEndpoint> loginEndpointProvider,
      Provider<OnboardingData> onboardingDataProvider) {
    return new LoginWrapperFragmentMembersInjector(networkProvider, userStoreProvider, environmentConfigProvider, screenRouterProvider, activityNavigatorProvider, realTimeConfigProvider, remoteConfigProvider, loginEndpointProvider, onboardingDataProvider);
  }

  @Override
  public void injectMembers(LoginWrapperFragment instance) {
    // A null fragment is refused before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched fresh from each provider on every call, so injecting the same fragment
    // twice replaces all nine fields.
    instance.network = networkProvider.get();
    instance.userStore = userStoreProvider.get();
    instance.environmentConfig = environmentConfigProvider.get();
    instance.screenRouter = screenRouterProvider.get();
    // The ScreenNavigator from activityNavigatorProvider lands in navigator, and the
    // VideoChatEndpoint lands in loginEndpoint.
    instance.navigator = activityNavigatorProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
    instance.loginEndpoint = loginEndpointProvider.get();
    instance.onboardingData = onboardingDataProvider.get();
  }
}
