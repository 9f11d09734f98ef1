/*
 * Sets six injected fields of a PhoneValidationFragment from six providers kept since
 * construction. create forwards to the constructor with the same argument order. injectMembers
 * rejects a null fragment, then reads each provider once and assigns the result.
 */
package com.solletor.fragment.onboarding.phone.validation;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.FragmentRouter;
import unnamed.LdbConfigProvider;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class PhoneValidationFragmentMembersInjector
    implements MembersInjector<PhoneValidationFragment> {
  /**
   * Feeds a field named network that PhoneValidationFragment does not declare itself, so the field
   * is inherited.
   */
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<FragmentRouter> routerProvider;

  private final Provider<LdbConfigProvider> environmentStoreProvider;

  /**
   * Named environment here, but its value goes into the fragment's environmentSwitcher, a
   * PreferencesStore.
   */
  private final Provider<PreferencesStore> environment;

  private final Provider<ScreenNavigator> navigator;

  private final Provider<AnalyticsManager> analytics;

  public PhoneValidationFragmentMembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<FragmentRouter> routerProvider,
      Provider<LdbConfigProvider> environmentStoreProvider,
      Provider<PreferencesStore> environment,
      Provider<ScreenNavigator> navigator,
      Provider<AnalyticsManager> analytics) {
    this.networkProvider = networkProvider;
    this.routerProvider = routerProvider;
    this.environmentStoreProvider = environmentStoreProvider;
    this.environment = environment;
    this.navigator = navigator;
    this.analytics = analytics;
  }

  public static MembersInjector<PhoneValidationFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<FragmentRouter> routerProvider,
      Provider<LdbConfigProvider> environmentStoreProvider,
      Provider<PreferencesStore> environment,
      Provider<ScreenNavigator> navigator,
      Provider<AnalyticsManager> analytics) {
    return new PhoneValidationFragmentMembersInjector(
  networkProvider, routerProvider, environmentStoreProvider, environment, navigator, analytics);
  }

  @Override
  public void injectMembers(PhoneValidationFragment instance) {
    // Checked first, so no provider runs for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    // createView, onResume and onPause all call the router, so this field must be set before any
    // of them run.
    instance.router = routerProvider.get();
    instance.environmentStore = environmentStoreProvider.get();
    instance.environmentSwitcher = environment.get();
    instance.navigator = navigator.get();
    instance.analytics = analytics.get();
  }
}
