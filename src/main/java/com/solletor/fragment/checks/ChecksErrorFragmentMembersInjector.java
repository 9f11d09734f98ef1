/*
 * Fills ChecksErrorFragment's injected fields from two providers when the dependency graph visits
 * the fragment. create only wraps the constructor. injectMembers rejects null before writing
 * anything, then reads each provider once per call, so each binding's scope decides whether
 * instances are shared.
 */
package com.solletor.fragment.checks;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import dagger.MembersInjector;
public final class ChecksErrorFragmentMembersInjector implements MembersInjector<ChecksErrorFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public ChecksErrorFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ChecksErrorFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ScreenNavigator> navigatorProvider) {
    return new ChecksErrorFragmentMembersInjector(networkProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ChecksErrorFragment instance) {
    // Failing here keeps a missing target from showing up later as an unset navigator.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // network is inherited rather than declared in ChecksErrorFragment.
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
