/*
 * Fills the two injected fields of a previous-transactions fragment from providers given at
 * construction; create is a static alias for the constructor, and injectMembers asks each provider
 * for a value on every call.
 */
package com.solletor.features.previoustransactions;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class PreviousTransactionsFragmentMembersInjector implements MembersInjector<PreviousTransactionsFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<PreviousTransactionsPresenter> presenterProvider;

  public PreviousTransactionsFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<PreviousTransactionsPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviousTransactionsFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<PreviousTransactionsPresenter> presenterProvider) {
    return new PreviousTransactionsFragmentMembersInjector(networkProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PreviousTransactionsFragment instance) {
    // A null instance is rejected before any provider is consulted, so a bad call creates no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The network field receives the ConnectivityChecker.
    instance.network = networkProvider.get();
    // The presenter is fetched after the checker, so if this provider throws, network is already
    // assigned.
    instance.presenter = presenterProvider.get();
  }
}
