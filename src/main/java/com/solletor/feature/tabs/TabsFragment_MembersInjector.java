/*
 * Gives a TabWrapperFragment its connectivity checker and a FragmentRouter, taking both from two
 * providers on each injectMembers call. The constructor and create only store the providers, so
 * building the injector asks neither provider for anything.
 */
package com.solletor.feature.tabs;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.FragmentRouter;
import dagger.MembersInjector;
/**
 * Injects into TabWrapperFragment.
 */
public final class TabsFragment_MembersInjector implements MembersInjector<TabWrapperFragment> {
  private final Provider<ConnectivityChecker> networkProvider;
  private final Provider<FragmentRouter> fragmentNavigatorProvider;
  public TabsFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<FragmentRouter> fragmentNavigatorProvider) {

    this.networkProvider = networkProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
  }


  public static MembersInjector<TabWrapperFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<FragmentRouter> fragmentNavigatorProvider) {
    return new TabsFragment_MembersInjector(networkProvider, fragmentNavigatorProvider);
  }

  @Override
  public void injectMembers(TabWrapperFragment instance) {
    // A null target throws before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    // The router goes into the field named fragmentNavigator.
    instance.fragmentNavigator = fragmentNavigatorProvider.get();
  }
}
