package com.solletor.activity;

import com.solletor.util.RealTimeConfig;
import com.telreto.common.network.NetworkConnectivityMonitor;

import javax.inject.Provider;

import unnamed.ChannelFacade;
import unnamed.ForegroundTracker;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Sets five fields only; no PreferencesStore or SoftKeyboardHelper is supplied. apiProvider fills
 * authenticationManager and sessionProvider fills appLifeCycle.
 */
public final class SensitiveActionActivityMembersInjector
    implements MembersInjector<SensitiveActionActivity> {
  private final Provider<ChannelFacade> apiProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ForegroundTracker> sessionProvider;

  private final Provider<NetworkConnectivityMonitor> networkClientProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  public SensitiveActionActivityMembersInjector(
      Provider<ChannelFacade> apiProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ForegroundTracker> sessionProvider,
      Provider<NetworkConnectivityMonitor> networkClientProvider,
      Provider<RealTimeConfig> realTimeConfigProvider) {
    // Providers are held, not resolved. Values are fetched on each injectMembers call.
    this.apiProvider = apiProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.networkClientProvider = networkClientProvider;
    this.realTimeConfigProvider = realTimeConfigProvider;
  }

  public static MembersInjector<SensitiveActionActivity> create(
      Provider<ChannelFacade> apiProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ForegroundTracker> sessionProvider,
      Provider<NetworkConnectivityMonitor> networkClientProvider,
      Provider<RealTimeConfig> realTimeConfigProvider) {
    return new SensitiveActionActivityMembersInjector(
        apiProvider, navigatorProvider, sessionProvider, networkClientProvider, realTimeConfigProvider);
  }

  @Override
  public void injectMembers(SensitiveActionActivity instance) {
    // Throws before any provider runs when the activity is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get per provider per call. A provider that throws leaves the later fields unset.
    instance.authenticationManager = apiProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.appLifeCycle = sessionProvider.get();
    instance.rxNetworkManager = networkClientProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
  }
}
