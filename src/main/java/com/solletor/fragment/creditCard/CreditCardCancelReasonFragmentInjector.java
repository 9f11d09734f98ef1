/*
 * Wires a CreditCardCancelReasonFragment with connectivity, navigation, help-icon and presenter
 * dependencies taken from four providers. The constructor and create take the providers in the
 * same order that injectMembers assigns the fields. Each injection call pulls one value from every
 * provider and writes it straight into the fragment; nothing is cached in this class.
 */
package com.solletor.fragment.creditCard;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Sets network, navigator, toolbarChatManager and presenter on a
 * CreditCardCancelReasonFragment, in that order.
 */
public final class CreditCardCancelReasonFragmentInjector implements MembersInjector<CreditCardCancelReasonFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  private final Provider<CreditCardCancelReasonPresenter> presenterProvider;

  /**
   * Only stores the four providers; no provider is asked for a value until injectMembers runs.
   */
  public CreditCardCancelReasonFragmentInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<CreditCardCancelReasonPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static form of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CreditCardCancelReasonFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<CreditCardCancelReasonPresenter> presenterProvider) {
    return new CreditCardCancelReasonFragmentInjector(networkProvider, navigatorProvider, toolbarChatManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreditCardCancelReasonFragment instance) {
    if (instance == null) {
      // Thrown before any field is written, so a null target leaves no provider called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    // navigator receives the ScreenNavigator and toolbarChatManager the HelpIconController.
    // Changing either field's type means changing the matching provider type here.
    instance.navigator = navigatorProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    // When this provider is a CreditCardCancelReasonPresenterFactory, each call builds a new
    // presenter and runs that presenter's own members injector first, so this last assignment may
    // run that whole chain.
    instance.presenter = presenterProvider.get();
  }
}
