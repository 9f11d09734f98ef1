/*
 * Fills seven fields of a TipsFragment with Dagger, calling get() on one Provider per field. The
 * providers are captured once at construction. Every injectMembers call fetches values from them
 * again, so whether two fragments share an object depends on each provider's scoping. The
 * fragment's fields are written directly from this same package, so they must not be private.
 */
package com.solletor.fragment.tips;

import com.solletor.core.PaycheckMailSender;
import com.solletor.core.UserDetailsStore;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.LdbConfigProvider;
import unnamed.ScreenNavigator;
import dagger.MembersInjector;
public final class TipsFragmentMembersInjector implements MembersInjector<TipsFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<TipsPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<UserDetailsStore> userDetailsStoreProvider;

  private final Provider<LdbConfigProvider> configProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<PaycheckMailSender> paycheckMailSenderProvider;

  public TipsFragmentMembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<TipsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider,
      Provider<LdbConfigProvider> configProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<PaycheckMailSender> paycheckMailSenderProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.userDetailsStoreProvider = userDetailsStoreProvider;
    this.configProvider = configProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.paycheckMailSenderProvider = paycheckMailSenderProvider;
  }

  /**
   * Static factory equivalent to the constructor. It returns the interface type, so callers depend
   * only on MembersInjector.
   */
  public static MembersInjector<TipsFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<TipsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider,
      Provider<LdbConfigProvider> configProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<PaycheckMailSender> paycheckMailSenderProvider) {
    return new TipsFragmentMembersInjector(connectivityCheckerProvider, presenterProvider, screenNavigatorProvider,
        userDetailsStoreProvider, configProvider, preferencesStoreProvider, paycheckMailSenderProvider);
  }

  @Override
  public void injectMembers(TipsFragment instance) {
    // A null fragment is rejected before any provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order. If a provider's get() throws, the fields after it stay
    // unset.
    instance.network = connectivityCheckerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.navigator = screenNavigatorProvider.get();
    instance.userDetailsStore = userDetailsStoreProvider.get();
    // configProvider fills the field named ldbEnvironment. The names differ, so match provider to
    // field by position when editing.
    instance.ldbEnvironment = configProvider.get();
    instance.preferences = preferencesStoreProvider.get();
    instance.paycheckMailSender = paycheckMailSenderProvider.get();
  }
}
