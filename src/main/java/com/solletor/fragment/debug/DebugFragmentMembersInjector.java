/*
 * Fills in the injectable field of a DebugFragment: the constructor or create keeps a Provider of
 * ConnectivityChecker, and each injectMembers call asks that Provider for a value and stores it in
 * the fragment's network field.
 */
package com.solletor.fragment.debug;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class DebugFragmentMembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  public DebugFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<DebugFragment> create(
      Provider<ConnectivityChecker> networkProvider) {
    return new DebugFragmentMembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // A null fragment is refused before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
  }
}
