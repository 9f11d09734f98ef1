/*
 * Injects a ConnectivityChecker and an AccountClosureReasonPresenter into an existing
 * AccountClosureReasonFragment. Both Providers are fixed at construction, and every injectMembers
 * call fetches one value from each and writes it into the fragment's network and presenter fields.
 */
package com.solletor.fragment.accountClosure;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class AccountClosureReasonFragment_MembersInjector
    implements MembersInjector<AccountClosureReasonFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AccountClosureReasonPresenter> presenterProvider;

  public AccountClosureReasonFragment_MembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AccountClosureReasonPresenter> presenterProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountClosureReasonFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AccountClosureReasonPresenter> presenterProvider) {
    return new AccountClosureReasonFragment_MembersInjector(connectivityCheckerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountClosureReasonFragment instance) {
    // No Provider is consulted when the fragment is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    // The presenter comes from its Provider, which, if it is
    // AccountClosureReasonPresenter_Factory, builds a new presenter on every get.
    instance.presenter = presenterProvider.get();
  }
}
