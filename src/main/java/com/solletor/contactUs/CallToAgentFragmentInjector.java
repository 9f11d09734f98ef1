/*
 * Fills the seven dependency fields of a CallToAgentFragment as a Dagger MembersInjector:
 * connectivity, the DNIS endpoint, two navigators, preferences, error handling and analytics. The
 * providers are fixed at construction, either directly or through create. injectMembers asks each
 * provider for a value and writes it straight into the fragment's fields, so those fields must be
 * visible within this package. Nothing is cached here, and every injection queries all seven
 * providers again.
 */
package com.solletor.contactUs;

import com.solletor.network.endpoint.DnisEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.FragmentRouter;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class CallToAgentFragmentInjector implements MembersInjector<CallToAgentFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<DnisEndpoint> dnisEndpointProvider;
  private final Provider<ScreenNavigator> screenNavigatorProvider;
  private final Provider<FragmentRouter> fragmentNavigatorProvider;
  private final Provider<PreferencesStore> preferencesProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public CallToAgentFragmentInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<DnisEndpoint> dnisEndpointProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FragmentRouter> fragmentNavigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.networkProvider = networkProvider;
    this.dnisEndpointProvider = dnisEndpointProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that forwards to the constructor and returns the interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<CallToAgentFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<DnisEndpoint> dnisEndpointProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<FragmentRouter> fragmentNavigatorProvider,
      Provider<PreferencesStore> preferencesProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new CallToAgentFragmentInjector(networkProvider,
        dnisEndpointProvider,
        screenNavigatorProvider,
        fragmentNavigatorProvider,
        preferencesProvider,
        errorHandlerProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(CallToAgentFragment instance) {
    // A null fragment fails fast with a message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so a provider that throws leaves the later fields
    // unset.
    instance.network = networkProvider.get();
    instance.dnisEndpoint = dnisEndpointProvider.get();
    instance.screenNavigator = screenNavigatorProvider.get();
    instance.fragmentNavigator = fragmentNavigatorProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
