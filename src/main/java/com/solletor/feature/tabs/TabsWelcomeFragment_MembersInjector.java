package com.solletor.feature.tabs;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Only the network field is injected. A null fragment throws NullPointerException before the
 * provider is read.
 */
public final class TabsWelcomeFragment_MembersInjector implements MembersInjector<TabsWelcomeFragment> {
  private final Provider<ConnectivityChecker> fragmentSupport;
  public TabsWelcomeFragment_MembersInjector(Provider<ConnectivityChecker> fragmentSupport) {

    this.fragmentSupport = fragmentSupport;
  }


  public static MembersInjector<TabsWelcomeFragment> create(Provider<ConnectivityChecker> fragmentSupport) {
    return new TabsWelcomeFragment_MembersInjector(fragmentSupport);
  }

  @Override
  public void injectMembers(TabsWelcomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = fragmentSupport.get();
  }
}
