/*
 * Field injector for SensitiveActionActivity that keeps five providers fixed from construction. On
 * each injectMembers call it writes one value from every provider into the activity. The activity
 * must be created first, and the injector carries no state beyond the providers.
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
 * Sets five fields only; no PreferencesStore or SoftKeyboardHelper is supplied.
 */
public final class SensitiveActionActivityMembersInjector
    implements MembersInjector<SensitiveActionActivity> {
  private final Provider<ChannelFacade> authenticationManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ForegroundTracker> appLifeCycleProvider;

  private final Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  /**
   * Providers are only stored here; none is asked for a value until injection.
   */
  public SensitiveActionActivityMembersInjector(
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
   * Forwards the five providers, in the same order, to the constructor.
   */
  public static MembersInjector<SensitiveActionActivity> create(
      Provider<ChannelFacade> authenticationManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<ForegroundTracker> appLifeCycleProvider,
      Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider,
      Provider<RealTimeConfig> realTimeConfigProvider) {
    return new SensitiveActionActivityMembersInjector(
        authenticationManagerProvider, navigatorProvider, appLifeCycleProvider, rxNetworkManagerProvider, realTimeConfigProvider);
  }

  @Override
  public void injectMembers(SensitiveActionActivity instance) {
    // Null is refused before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, in the order below, and any activity field not listed
    // here is left as it was. These direct assignments need the fields to be non-private.
    instance.authenticationManager = authenticationManagerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.appLifeCycle = appLifeCycleProvider.get();
    instance.rxNetworkManager = rxNetworkManagerProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
  }
}
