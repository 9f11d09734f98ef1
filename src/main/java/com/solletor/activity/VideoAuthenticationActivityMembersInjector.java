/*
 * Field injection for VideoAuthenticationActivity. Five providers are fixed when the injector is
 * built. Each injectMembers call takes one value from every provider and assigns it to the
 * activity field of the same role. The activity is created before injection, and the injector
 * stores nothing besides the providers.
 */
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
 * SoftKeyboardHelper.
 */
public final class VideoAuthenticationActivityMembersInjector
    implements MembersInjector<VideoAuthenticationActivity> {
  private final Provider<ChannelFacade> authenticationManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ForegroundTracker> appLifeCycleProvider;

  private final Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until injection.
   */
  public VideoAuthenticationActivityMembersInjector(
      Provider<ChannelFacade> authenticationManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ForegroundTracker> appLifeCycleProvider,
      Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider,
      Provider<RealTimeConfig> realTimeConfigProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.rxNetworkManagerProvider = rxNetworkManagerProvider;
    this.realTimeConfigProvider = realTimeConfigProvider;
  }

  /**
   * Static factory passing its five arguments straight through to the constructor.
   */
  public static MembersInjector<VideoAuthenticationActivity> create(
      Provider<ChannelFacade> authenticationManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ForegroundTracker> appLifeCycleProvider,
      Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider,
      Provider<RealTimeConfig> realTimeConfigProvider) {
    return new VideoAuthenticationActivityMembersInjector(
        authenticationManagerProvider, navigatorProvider, appLifeCycleProvider, rxNetworkManagerProvider, realTimeConfigProvider);
  }

  @Override
  public void injectMembers(VideoAuthenticationActivity instance) {
    // A null activity is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // There is one get() per field on each call, in this order, and the scoping of each provider
    // decides whether objects are shared. The fields are assigned directly, so they cannot be
    // private in the activity.
    instance.authenticationManager = authenticationManagerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.appLifeCycle = appLifeCycleProvider.get();
    instance.rxNetworkManager = rxNetworkManagerProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
  }
}
