package com.solletor.fragment.debug;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets the network field on a fragment that already exists.
 */
public final class DebugFragmentMembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<ConnectivityChecker> navigatorProvider;

  public DebugFragmentMembersInjector(Provider<ConnectivityChecker> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DebugFragment> create(
      Provider<ConnectivityChecker> navigatorProvider) {
    return new DebugFragmentMembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // A null fragment fails here with a message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = navigatorProvider.get();
  }
}
