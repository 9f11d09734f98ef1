/*
 * Dagger members injector that fills the network field of a TipsSummaryFragment from a
 * ConnectivityChecker provider on each injectMembers call.
 */
package com.solletor.fragment.tips;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class TipsSummaryFragmentMembersInjector implements MembersInjector<TipsSummaryFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public TipsSummaryFragmentMembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  public static MembersInjector<TipsSummaryFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new TipsSummaryFragmentMembersInjector(connectivityCheckerProvider);
  }

  @Override
  public void injectMembers(TipsSummaryFragment instance) {
    // A null target throws before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
  }
}
