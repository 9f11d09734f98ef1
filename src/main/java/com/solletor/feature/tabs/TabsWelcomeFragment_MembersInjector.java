/*
 * Sets the one dependency a TabsWelcomeFragment needs, its connectivity checker, by calling the
 * stored provider's get whenever injectMembers runs, after checking that the fragment is not null.
 */
package com.solletor.feature.tabs;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class TabsWelcomeFragment_MembersInjector implements MembersInjector<TabsWelcomeFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  public TabsWelcomeFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider) {

    this.networkProvider = networkProvider;
  }


  public static MembersInjector<TabsWelcomeFragment> create(Provider<ConnectivityChecker> networkProvider) {
    return new TabsWelcomeFragment_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(TabsWelcomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call overwrites network with whatever the provider returns at that moment.
    instance.network = networkProvider.get();
  }
}
