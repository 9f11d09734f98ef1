/*
 * Implements Dagger's MembersInjector for PreviousTransactionsActivity. Seven providers are handed
 * in once, through the constructor or the static create factory, and kept in final fields. Each
 * later call to injectMembers asks every provider for a value and writes it straight into the
 * activity field of the same role. The activity therefore has to exist before it is injected, and
 * those fields stay unset until then. The injector holds no other state, so one instance can serve
 * many activities.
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
 * Copies one instance from each provider into the matching field of a
 * PreviousTransactionsActivity.
 */
public final class PreviousTransactionsActivityMembersInjector
    implements MembersInjector<PreviousTransactionsActivity> {
  /**
   * Holds a provider rather than a value, so each injection asks for the authentication manager
   * anew.
   */
  private final Provider<ChannelFacade> authenticationManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ForegroundTracker> appLifeCycleProvider;

  private final Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider;

  private final Provider<RealTimeConfig> realTimeConfigProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  /**
   * Only stores the providers, so building the injector creates none of the dependencies.
   */
  public PreviousTransactionsActivityMembersInjector(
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
   * Static factory that forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<PreviousTransactionsActivity> create(
      Provider<ChannelFacade> authenticationManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ForegroundTracker> appLifeCycleProvider,
      Provider<NetworkConnectivityMonitor> rxNetworkManagerProvider,
      Provider<RealTimeConfig> realTimeConfigProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    return new PreviousTransactionsActivityMembersInjector(
        authenticationManagerProvider,
        navigatorProvider,
        preferencesProvider,
        appLifeCycleProvider,
        rxNetworkManagerProvider,
        realTimeConfigProvider,
        softKeyboardProvider);
  }

  @Override
  public void injectMembers(PreviousTransactionsActivity instance) {
    // A null activity is rejected before any provider is asked, so a failed call creates no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection, in this order. Whether repeated injections share an
    // object depends on how the provider is scoped. The fields are written directly from this
    // package, so they must stay non-private in the activity.
    instance.authenticationManager = authenticationManagerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.appLifeCycle = appLifeCycleProvider.get();
    instance.rxNetworkManager = rxNetworkManagerProvider.get();
    instance.realTimeConfig = realTimeConfigProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
  }
}
