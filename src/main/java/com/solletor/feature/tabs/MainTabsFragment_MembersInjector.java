/*
 * Assigns three fields of a MainTabsFragment, network, presenter and analytics, each from its own
 * provider when injectMembers runs. The providers are captured once at construction, so one
 * injector can serve many fragments and calls get on every provider for each fragment.
 */
package com.solletor.feature.tabs;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
public final class MainTabsFragment_MembersInjector implements MembersInjector<MainTabsFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<TabsPresenter> presenter;
  private final Provider<AnalyticsManager> analytics;
  public MainTabsFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<TabsPresenter> presenter, Provider<AnalyticsManager> analytics) {

    this.networkProvider = networkProvider;
    this.presenter = presenter;
    this.analytics = analytics;
  }


  public static MembersInjector<MainTabsFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<TabsPresenter> presenter, Provider<AnalyticsManager> analytics) {
    return new MainTabsFragment_MembersInjector(networkProvider, presenter, analytics);
  }

  @Override
  public void injectMembers(MainTabsFragment instance) {
    // A null target is rejected with this NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.presenter = presenter.get();
    instance.analytics = analytics.get();
  }
}
