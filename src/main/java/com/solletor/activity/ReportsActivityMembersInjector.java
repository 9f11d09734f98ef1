package com.solletor.activity;

import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;
import com.telreto.common.network.NetworkConnectivityMonitor;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.ChannelFacade;
import unnamed.ForegroundTracker;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Fills the injected fields of a ReportsActivity. Unlike the other activity injectors,
 * utilsProvider fills systemHelper here, not softKeyboard.
 */
public final class ReportsActivityMembersInjector implements MembersInjector<ReportsActivity> {
  private final Provider<ChannelFacade> apiProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ForegroundTracker> sessionProvider;

  private final Provider<NetworkConnectivityMonitor> networkClientProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  private final Provider<SoftKeyboardHelper> utilsProvider;

  public ReportsActivityMembersInjector(
      Provider<ChannelFacade> apiProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ForegroundTracker> sessionProvider,
      Provider<NetworkConnectivityMonitor> networkClientProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<SoftKeyboardHelper> utilsProvider) {
    // Only stores providers. A null one surfaces as a NullPointerException from injectMembers.
    this.apiProvider = apiProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.networkClientProvider = networkClientProvider;
    this.realTimeConfigProvider = realTimeConfigProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ReportsActivity> create(
      Provider<ChannelFacade> apiProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ForegroundTracker> sessionProvider,
      Provider<NetworkConnectivityMonitor> networkClientProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<SoftKeyboardHelper> utilsProvider) {
    return new ReportsActivityMembersInjector(
        apiProvider,
        navigatorProvider,
        preferencesProvider,
        sessionProvider,
        networkClientProvider,
        realTimeConfigProvider,
        utilsProvider);
  }

  @Override
  public void injectMembers(ReportsActivity instance) {
    // A null activity throws before any provider is called, so no instance is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order, one get per provider. If a provider throws, the fields
    // before it stay set and the rest keep their old values.
    instance.authenticationManager = apiProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.appLifeCycle = sessionProvider.get();
    instance.rxNetworkManager = networkClientProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
    instance.systemHelper = utilsProvider.get();
  }
}
