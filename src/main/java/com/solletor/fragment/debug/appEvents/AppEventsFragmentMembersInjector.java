/*
 * Fills in the two injectable fields of an AppEventsFragment from providers given at creation:
 * network from a ConnectivityChecker provider and presenter from an AppEventsPresenter provider.
 */
package com.solletor.fragment.debug.appEvents;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class AppEventsFragmentMembersInjector implements MembersInjector<AppEventsFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<AppEventsPresenter> presenterProvider;

  public AppEventsFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider,
      Provider<AppEventsPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppEventsFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<AppEventsPresenter> presenterProvider) {
    return new AppEventsFragmentMembersInjector(networkProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppEventsFragment instance) {
    // A null fragment throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, so whether two fragments share a presenter depends on
    // the Provider passed in, not on this class.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
