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

  /**
   * Despite the field name, this provides a ScreenNavigator; it fills the fragment's
   * navigator field.
   */
  private final Provider<ScreenNavigator> reasonDelegateProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  private final Provider<CreditCardCancelReasonPresenter> presenterProvider;

  public CreditCardCancelReasonFragmentInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> reasonDelegateProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<CreditCardCancelReasonPresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.reasonDelegateProvider = reasonDelegateProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditCardCancelReasonFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> reasonDelegateProvider,
      Provider<HelpIconController> toolbarChatManagerProvider,
      Provider<CreditCardCancelReasonPresenter> presenterProvider) {
    return new CreditCardCancelReasonFragmentInjector(networkProvider, reasonDelegateProvider, toolbarChatManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreditCardCancelReasonFragment instance) {
    // Throws before any assignment, so a null fragment never reaches the providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    // navigator receives the ScreenNavigator and toolbarChatManager the HelpIconController.
    // Changing either field's type means changing the matching provider type here.
    instance.navigator = reasonDelegateProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
