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
 * Copies one instance from each provider into the matching field of a
 * PreviousTransactionsActivity. Field names differ from provider names, e.g. apiProvider fills
 * authenticationManager and utilsProvider fills softKeyboard.
 */
public final class PreviousTransactionsActivityMembersInjector
    implements MembersInjector<PreviousTransactionsActivity> {
  private final Provider<ChannelFacade> apiProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ForegroundTracker> sessionProvider;

  private final Provider<NetworkConnectivityMonitor> networkClientProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  private final Provider<SoftKeyboardHelper> utilsProvider;

  public PreviousTransactionsActivityMembersInjector(
      Provider<ChannelFacade> apiProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ForegroundTracker> sessionProvider,
      Provider<NetworkConnectivityMonitor> networkClientProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<SoftKeyboardHelper> utilsProvider) {
    // Providers are only stored here. No instance is requested until injectMembers runs, and a
    // null provider fails there, not here.
    this.apiProvider = apiProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.networkClientProvider = networkClientProvider;
    this.realTimeConfigProvider = realTimeConfigProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<PreviousTransactionsActivity> create(
      Provider<ChannelFacade> apiProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ForegroundTracker> sessionProvider,
      Provider<NetworkConnectivityMonitor> networkClientProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<SoftKeyboardHelper> utilsProvider) {
    return new PreviousTransactionsActivityMembersInjector(
        apiProvider,
        navigatorProvider,
        preferencesProvider,
        sessionProvider,
        networkClientProvider,
        realTimeConfigProvider,
        utilsProvider);
  }

  @Override
  public void injectMembers(PreviousTransactionsActivity instance) {
    // A null activity fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, so a second injectMembers may replace the fields with
    // different instances, depending on the provider.
    instance.authenticationManager = apiProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.appLifeCycle = sessionProvider.get();
    instance.rxNetworkManager = networkClientProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
    instance.softKeyboard = utilsProvider.get();
  }
}
