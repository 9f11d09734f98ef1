/*
 * Sets the network and presenter fields of a CreditCardActivationSuccessFragment from two
 * providers, and fetches from both on every injectMembers call.
 */
package com.solletor.fragment.creditCard.cardActivation;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class CreditCardActivationSuccessFragment_MembersInjector implements MembersInjector<CreditCardActivationSuccessFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * The presenter here is a CardActivationPendingPresenter, the same type that the success
   * presenter factory builds.
   */
  private final Provider<CardActivationPendingPresenter> presenterProvider;

  public CreditCardActivationSuccessFragment_MembersInjector(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<CardActivationPendingPresenter> presenterProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditCardActivationSuccessFragment> create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<CardActivationPendingPresenter> presenterProvider) {
    return new CreditCardActivationSuccessFragment_MembersInjector(connectivityCheckerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreditCardActivationSuccessFragment instance) {
    // A null fragment is rejected with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = connectivityCheckerProvider.get();
    // The presenter is assigned last, after the network checker.
    instance.presenter = presenterProvider.get();
  }
}
