/*
 * Fills the dependency fields of a CheckingAccountFragment from four Dagger providers. The
 * providers are captured once, through create or the constructor, and each injectMembers call asks
 * every provider for a value and writes it straight into the fragment's fields. Because it assigns
 * those fields directly from another class, they must be non-private and stay in this package.
 */
package com.solletor.fragment.checkingAccount;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class CheckingAccountFragment_MembersInjector implements MembersInjector<CheckingAccountFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<CheckingAccountPresenter> presenterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<HelpIconController> helpIconControllerProvider;

  public CheckingAccountFragment_MembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<CheckingAccountPresenter> presenterProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<HelpIconController> helpIconControllerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.helpIconControllerProvider = helpIconControllerProvider;
  }

  public static MembersInjector<CheckingAccountFragment> create(Provider<ConnectivityChecker> connectivityCheckerProvider,
                                                                    Provider<CheckingAccountPresenter> presenterProvider,
                                                                    Provider<ErrorHandler> errorHandlerProvider,
                                                                    Provider<HelpIconController> helpIconControllerProvider) {
    return new CheckingAccountFragment_MembersInjector(connectivityCheckerProvider, presenterProvider, errorHandlerProvider, helpIconControllerProvider);
  }

  @Override
  public void injectMembers(CheckingAccountFragment instance) {
    // Rejects null before any provider is queried, so no dependency is built for a fragment that
    // cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two fragments share an instance depends on
    // how each provider is bound, not on this class.
    instance.network = connectivityCheckerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    // The HelpIconController is stored in the field named toolbarChatManager.
    instance.toolbarChatManager = helpIconControllerProvider.get();
  }
}
