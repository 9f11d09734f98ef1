package com.solletor.activity;

import com.solletor.util.RealTimeConfig;
import com.telreto.common.network.NetworkConnectivityMonitor;

import javax.inject.Provider;

import unnamed.ChannelFacade;
import unnamed.ForegroundTracker;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Sets the same five fields as for SensitiveActionActivity, with no PreferencesStore or
 * SoftKeyboardHelper. networkClientProvider fills rxNetworkManager.
 */
public final class VideoAuthenticationActivityMembersInjector
    implements MembersInjector<VideoAuthenticationActivity> {
  private final Provider<ChannelFacade> apiProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ForegroundTracker> sessionProvider;

  private final Provider<NetworkConnectivityMonitor> networkClientProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  public VideoAuthenticationActivityMembersInjector(
      Provider<ChannelFacade> apiProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ForegroundTracker> sessionProvider,
      Provider<NetworkConnectivityMonitor> networkClientProvider,
      Provider<RealTimeConfig> realTimeConfigProvider) {
    // Only stores the providers. A null provider is noticed at injection time, as a
    // NullPointerException.
    this.apiProvider = apiProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.networkClientProvider = networkClientProvider;
    this.realTimeConfigProvider = realTimeConfigProvider;
  }

  public static MembersInjector<VideoAuthenticationActivity> create(
      Provider<ChannelFacade> apiProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ForegroundTracker> sessionProvider,
      Provider<NetworkConnectivityMonitor> networkClientProvider,
      Provider<RealTimeConfig> realTimeConfigProvider) {
    // Static factory with the constructor's argument order. Each argument has its own Provider
    // type, so swapping two does not compile.
    return new VideoAuthenticationActivityMembersInjector(
        apiProvider, navigatorProvider, sessionProvider, networkClientProvider, realTimeConfigProvider);
  }

  @Override
  public void injectMembers(VideoAuthenticationActivity instance) {
    // A null activity is rejected before any value is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authenticationManager = apiProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.appLifeCycle = sessionProvider.get();
    instance.rxNetworkManager = networkClientProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
  }
}
