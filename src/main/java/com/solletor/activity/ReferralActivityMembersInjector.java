/*
 * Performs field injection for ReferralActivity through Dagger's MembersInjector contract. The
 * seven providers arrive together, through either the public constructor or create, and stay fixed
 * in final fields. injectMembers later draws one value from each provider and assigns it to the
 * matching activity field. So the activity exists before its dependencies and holds nulls until
 * this runs. Nothing else is stored, so one injector can be reused for any number of activities.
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
 * Fills the seven injected fields of a ReferralActivity, one provider per field.
 */
public final class ReferralActivityMembersInjector implements MembersInjector<ReferralActivity> {
  /**
   * A provider is kept instead of a value so that every injection requests one afresh.
   */
  private final Provider<ChannelFacade> authenticationManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ForegroundTracker> appLifeCycleProvider;

  private final Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  /**
   * Stores the providers without calling them; no value is requested until injectMembers.
   */
  public ReferralActivityMembersInjector(
      Provider<ChannelFacade> authenticationManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ForegroundTracker> appLifeCycleProvider,
      Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.rxNetworkManagerProvider = rxNetworkManagerProvider;
    this.realTimeConfigProvider = realTimeConfigProvider;
    this.softKeyboardProvider = softKeyboardProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, which it simply calls.
   */
  public static MembersInjector<ReferralActivity> create(
      Provider<ChannelFacade> authenticationManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ForegroundTracker> appLifeCycleProvider,
      Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    return new ReferralActivityMembersInjector(
        authenticationManagerProvider,
        navigatorProvider,
        preferencesProvider,
        appLifeCycleProvider,
        rxNetworkManagerProvider,
        realTimeConfigProvider,
        softKeyboardProvider);
  }

  @Override
  public void injectMembers(ReferralActivity instance) {
    // A null activity is refused before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are drawn in this order, with one get() per field per call, and provider scoping
    // decides whether injections share objects. Direct assignment from this package requires these
    // activity fields to be non-private.
    instance.authenticationManager = authenticationManagerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.appLifeCycle = appLifeCycleProvider.get();
    instance.rxNetworkManager = rxNetworkManagerProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
  }
}
