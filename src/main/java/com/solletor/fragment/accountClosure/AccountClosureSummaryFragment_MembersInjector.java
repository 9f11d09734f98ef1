/*
 * Injects a ConnectivityChecker, an AccountClosurePresenter and an ErrorHandler into an
 * AccountClosureSummaryFragment. The three Providers are stored at construction. Each
 * injectMembers call fetches one value from each Provider, in the order network, presenter,
 * errorHandler, and writes it into the matching fragment field. The fragment has to exist before
 * injection, so these values are not yet present while it is being constructed.
 */
package com.solletor.fragment.accountClosure;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class AccountClosureSummaryFragment_MembersInjector
    implements MembersInjector<AccountClosureSummaryFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AccountClosurePresenter> presenterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Parameter order matches create, which simply forwards its arguments here.
   */
  public AccountClosureSummaryFragment_MembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AccountClosurePresenter> presenterProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AccountClosureSummaryFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AccountClosurePresenter> presenterProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AccountClosureSummaryFragment_MembersInjector(connectivityCheckerProvider, presenterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(AccountClosureSummaryFragment instance) {
    // A null fragment stops injection before any Provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    // The presenter type is AccountClosurePresenter, the type
    // AccountClosurePresenter_Factory produces.
    instance.presenter = presenterProvider.get();
    // Runs last, after the presenter is assigned.
    instance.errorHandler = errorHandlerProvider.get();
  }
}
