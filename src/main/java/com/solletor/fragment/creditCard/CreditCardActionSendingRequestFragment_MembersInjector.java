/*
 * Sets network, presenter and userDetailsStore on a CreditCardActionSendingRequestFragment, taking
 * one value from each stored provider. The constructor or the static create factory captures the
 * providers, and none is read until injectMembers runs. Each injectMembers call asks every
 * provider again, so repeated injection can hand the fragment new objects, depending on how each
 * provider is bound.
 */
package com.solletor.fragment.creditCard;

import com.solletor.core.UserDetailsStore;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills network, presenter and userDetailsStore on the sending-request fragment.
 */
public final class CreditCardActionSendingRequestFragment_MembersInjector
    implements MembersInjector<CreditCardActionSendingRequestFragment> {

  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<CreditCardActionPresenter> presenterProvider;

  /**
   * Supplies the UserDetailsStore stored in userDetailsStore.
   */
  private final Provider<UserDetailsStore> userDetailsStoreProvider;

  public CreditCardActionSendingRequestFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<CreditCardActionPresenter> presenterProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.userDetailsStoreProvider = userDetailsStoreProvider;
  }

  public static MembersInjector<CreditCardActionSendingRequestFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<CreditCardActionPresenter> presenterProvider,
      Provider<UserDetailsStore> userDetailsStoreProvider) {
    return new CreditCardActionSendingRequestFragment_MembersInjector(
        networkProvider, presenterProvider, userDetailsStoreProvider);
  }

  @Override
  public void injectMembers(CreditCardActionSendingRequestFragment instance) {
    // A null target fails at once with NullPointerException. Otherwise the three fields are
    // assigned in declaration order, network first, so a provider that throws leaves the later
    // fields unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.network = networkProvider.get();
      instance.presenter = presenterProvider.get();
      instance.userDetailsStore = userDetailsStoreProvider.get();
    }
  }
}
