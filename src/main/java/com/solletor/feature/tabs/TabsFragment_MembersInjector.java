package com.solletor.feature.tabs;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.FragmentRouter;
import dagger.MembersInjector;
/**
 * Injects into TabWrapperFragment. The FragmentRouter provider is stored as presenter but is
 * assigned to fragmentNavigator.
 */
public final class TabsFragment_MembersInjector implements MembersInjector<TabWrapperFragment> {
  private final Provider<ConnectivityChecker> fragmentSupport;
  private final Provider<FragmentRouter> presenter;
  public TabsFragment_MembersInjector(Provider<ConnectivityChecker> fragmentSupport, Provider<FragmentRouter> presenter) {

    this.fragmentSupport = fragmentSupport;
    this.presenter = presenter;
  }


  public static MembersInjector<TabWrapperFragment> create(Provider<ConnectivityChecker> fragmentSupport, Provider<FragmentRouter> presenter) {
    return new TabsFragment_MembersInjector(fragmentSupport, presenter);
  }

  @Override
  public void injectMembers(TabWrapperFragment instance) {
    // Null is rejected before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = fragmentSupport.get();
    instance.fragmentNavigator = presenter.get();
  }
}
