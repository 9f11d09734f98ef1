/*
 * Sets the network, presenter and toolbarChatManager fields of a CreditCardBlockOptionsFragment
 * from providers held since construction. The static create method is a shortcut for the
 * constructor, and injectMembers reads each provider once per call, in the order the fields are
 * assigned.
 */
package com.solletor.fragment.creditCard;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class CreditCardBlockOptionsFragmentInjector implements MembersInjector<CreditCardBlockOptionsFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  /**
   * Holds the presenter source; it is read on every injection, not once at construction.
   */
  private final Provider<CreditCardBlockingOptionsPresenter> presenterProvider;

  private final Provider<HelpIconController> toolbarChatManagerProvider;

  public CreditCardBlockOptionsFragmentInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<CreditCardBlockingOptionsPresenter> presenterProvider,
      Provider<HelpIconController> toolbarChatManagerProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.toolbarChatManagerProvider = toolbarChatManagerProvider;
  }

  public static MembersInjector<CreditCardBlockOptionsFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<CreditCardBlockingOptionsPresenter> presenterProvider,
      Provider<HelpIconController> toolbarChatManagerProvider) {
    return new CreditCardBlockOptionsFragmentInjector(networkProvider, presenterProvider, toolbarChatManagerProvider);
  }

  @Override
  public void injectMembers(CreditCardBlockOptionsFragment instance) {
    // Fails before any field is written, so a null target never reaches the providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    // Two fragments get the same presenter only if this provider is bound to return a shared
    // instance.
    instance.presenter = presenterProvider.get();
    instance.toolbarChatManager = toolbarChatManagerProvider.get();
  }
}
