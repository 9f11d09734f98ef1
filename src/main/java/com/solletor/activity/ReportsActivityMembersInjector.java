/*
 * Injects seven dependencies into a ReportsActivity. Providers are fixed at construction, by the
 * constructor or by create. Each injectMembers call pulls one value per provider and writes it
 * into the activity. The activity must already exist, and its fields stay unset until injection.
 * Apart from the providers the injector keeps no state, so a single instance may inject many
 * activities.
 */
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
 * the SoftKeyboardHelper goes into systemHelper here, not softKeyboard.
 */
public final class ReportsActivityMembersInjector implements MembersInjector<ReportsActivity> {
  private final Provider<ChannelFacade> authenticationManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ForegroundTracker> appLifeCycleProvider;

  private final Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  /**
   * Feeds the activity's systemHelper field, so renaming that field means changing the assignment
   * in injectMembers as well.
   */
  private final Provider<SoftKeyboardHelper> systemHelperProvider;

  /**
   * Stores the providers without calling them, so constructing the injector creates none of the
   * dependencies.
   */
  public ReportsActivityMembersInjector(
      Provider<ChannelFacade> authenticationManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ForegroundTracker> appLifeCycleProvider,
      Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<SoftKeyboardHelper> systemHelperProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.rxNetworkManagerProvider = rxNetworkManagerProvider;
    this.realTimeConfigProvider = realTimeConfigProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  /**
   * Factory that forwards all seven providers unchanged and in order to the constructor.
   */
  public static MembersInjector<ReportsActivity> create(
      Provider<ChannelFacade> authenticationManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ForegroundTracker> appLifeCycleProvider,
      Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<SoftKeyboardHelper> systemHelperProvider) {
    return new ReportsActivityMembersInjector(
        authenticationManagerProvider,
        navigatorProvider,
        preferencesProvider,
        appLifeCycleProvider,
        rxNetworkManagerProvider,
        realTimeConfigProvider,
        systemHelperProvider);
  }

  @Override
  public void injectMembers(ReportsActivity instance) {
    // Throws before any provider is touched, so a null activity triggers no dependency creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // There is one get() per field, in this order, on every call. Whether objects are shared
    // across activities follows from each provider's scope. The fields are set directly, so they
    // must be visible from this package.
    instance.authenticationManager = authenticationManagerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.appLifeCycle = appLifeCycleProvider.get();
    instance.rxNetworkManager = rxNetworkManagerProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
    instance.systemHelper = systemHelperProvider.get();
  }
}
