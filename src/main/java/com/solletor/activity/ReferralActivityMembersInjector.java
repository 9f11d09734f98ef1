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
 * Fills the seven injected fields of a ReferralActivity, one provider per field. apiProvider goes
 * to authenticationManager, sessionProvider to appLifeCycle and networkClientProvider to
 * rxNetworkManager.
 */
public final class ReferralActivityMembersInjector implements MembersInjector<ReferralActivity> {
  private final Provider<ChannelFacade> apiProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ForegroundTracker> sessionProvider;

  private final Provider<NetworkConnectivityMonitor> networkClientProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  private final Provider<SoftKeyboardHelper> utilsProvider;

  public ReferralActivityMembersInjector(
      Provider<ChannelFacade> apiProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ForegroundTracker> sessionProvider,
      Provider<NetworkConnectivityMonitor> networkClientProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<SoftKeyboardHelper> utilsProvider) {
    // Stores the providers without calling get, so nothing is created until injection.
    this.apiProvider = apiProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.networkClientProvider = networkClientProvider;
    this.realTimeConfigProvider = realTimeConfigProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Same as the constructor. Each argument is a distinct Provider type, so a swapped argument does
   * not compile.
   */
  public static MembersInjector<ReferralActivity> create(
      Provider<ChannelFacade> apiProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ForegroundTracker> sessionProvider,
      Provider<NetworkConnectivityMonitor> networkClientProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<SoftKeyboardHelper> utilsProvider) {
    return new ReferralActivityMembersInjector(
        apiProvider,
        navigatorProvider,
        preferencesProvider,
        sessionProvider,
        networkClientProvider,
        realTimeConfigProvider,
        utilsProvider);
  }

  @Override
  public void injectMembers(ReferralActivity instance) {
    // Fails fast with a message instead of a bare dereference on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get per provider per call. Whether repeated calls share instances is decided by each
    // provider.
    instance.authenticationManager = apiProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.appLifeCycle = sessionProvider.get();
    instance.rxNetworkManager = networkClientProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
    instance.softKeyboard = utilsProvider.get();
  }
}
