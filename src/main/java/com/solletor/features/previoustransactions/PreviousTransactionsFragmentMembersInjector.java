package com.solletor.features.previoustransactions;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills the fragment's injected fields by calling each provider's get() once per injectMembers
 * call.
 */
public final class PreviousTransactionsFragmentMembersInjector implements MembersInjector<PreviousTransactionsFragment> {
  private final Provider<ConnectivityChecker> utilityProvider;

  private final Provider<PreviousTransactionsPresenter> presenterProvider;

  public PreviousTransactionsFragmentMembersInjector(Provider<ConnectivityChecker> utilityProvider, Provider<PreviousTransactionsPresenter> presenterProvider) {
    this.utilityProvider = utilityProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviousTransactionsFragment> create(Provider<ConnectivityChecker> utilityProvider, Provider<PreviousTransactionsPresenter> presenterProvider) {
    return new PreviousTransactionsFragmentMembersInjector(utilityProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PreviousTransactionsFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The network field receives the ConnectivityChecker. Field names do not match provider names
    // here.
    instance.network = utilityProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
