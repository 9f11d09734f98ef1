/*
 * Fills a CreditCardReplacementConfirmAddressFragment with connectivity, help-icon,
 * replacement-presenter and error-handling dependencies. The constructor, create and injectMembers
 * all use one order: network, toolbarChatManager, presenter, errorHandler. Each injection call
 * asks every provider once.
 */
package com.solletor.fragment.creditCard;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class CreditCardReplacementConfirmAddressFragmentInjector implements MembersInjector<CreditCardReplacementConfirmAddressFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  /**
   * When backed by CreditCardReplacementPresenterFactory, each get builds a new presenter and runs
   * its members injector before returning it.
   */
  private final Provider<CreditCardReplacementPresenter> presenterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public CreditCardReplacementConfirmAddressFragmentInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<CreditCardReplacementPresenter> presenterProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.networkProvider = networkProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.presenterProvider = presenterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CreditCardReplacementConfirmAddressFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<CreditCardReplacementPresenter> presenterProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CreditCardReplacementConfirmAddressFragmentInjector(networkProvider, toolbarChatManagerProvider, presenterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(CreditCardReplacementConfirmAddressFragment instance) {
    if (instance == null) {
      // Thrown before any provider is asked, so a null target leaves nothing half set.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    instance.presenter = presenterProvider.get();
    // The error handler is assigned last; if an earlier provider throws, this field keeps its
    // previous value.
    instance.errorHandler = errorHandlerProvider.get();
  }
}
