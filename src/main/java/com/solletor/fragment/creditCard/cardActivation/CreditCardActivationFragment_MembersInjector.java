/*
 * Fills the six injected fields of a CreditCardActivationFragment from six providers that it holds
 * from construction. A caller builds the injector once, through create or the constructor, and
 * then calls injectMembers on each fragment instance. Each call asks every provider again, so the
 * fragment gets whatever object each provider's binding yields at that moment. Only the provider
 * references are shared between calls.
 */
package com.solletor.fragment.creditCard.cardActivation;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.PepperAdvancedDialogSelector;

public final class CreditCardActivationFragment_MembersInjector implements MembersInjector<CreditCardActivationFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SoftKeyboardHelper> keyboardHelperProvider;

  private final Provider<CardActivationPresenter> presenterProvider;

  private final Provider<HelpIconController> helpIconControllerProvider;

  private final Provider<PepperAdvancedDialogSelector> dialogSelectorProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs.
   */
  public CreditCardActivationFragment_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<SoftKeyboardHelper> keyboardHelperProvider,
      Provider<CardActivationPresenter> presenterProvider,
      Provider<HelpIconController> helpIconControllerProvider,
      Provider<PepperAdvancedDialogSelector> dialogSelectorProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.keyboardHelperProvider = keyboardHelperProvider;
    this.presenterProvider = presenterProvider;
    this.helpIconControllerProvider = helpIconControllerProvider;
    this.dialogSelectorProvider = dialogSelectorProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector under its interface type. It
   * takes the same six providers in the same order.
   */
  public static MembersInjector<CreditCardActivationFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<SoftKeyboardHelper> keyboardHelperProvider, Provider<CardActivationPresenter> presenterProvider,
      Provider<HelpIconController> helpIconControllerProvider,
      Provider<PepperAdvancedDialogSelector> dialogSelectorProvider) {
    return new CreditCardActivationFragment_MembersInjector(connectivityCheckerProvider, errorHandlerProvider, keyboardHelperProvider, presenterProvider, helpIconControllerProvider, dialogSelectorProvider);
  }

  @Override
  public void injectMembers(CreditCardActivationFragment instance) {
    // A null fragment fails fast with a NullPointerException before any provider is touched, so no
    // provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls get on its provider, so any failure in resolving a dependency surfaces
    // here and leaves the later fields unset.
    instance.network = connectivityCheckerProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.keyboard = keyboardHelperProvider.get();
    instance.presenter = presenterProvider.get();
    // These two field names do not follow the assigned types: toolbarChatManager receives a
    // HelpIconController and dialogManager a PepperAdvancedDialogSelector. Rename them only
    // together with the fragment.
    instance.toolbarChatManager = helpIconControllerProvider.get();
    instance.dialogManager = dialogSelectorProvider.get();
  }
}
