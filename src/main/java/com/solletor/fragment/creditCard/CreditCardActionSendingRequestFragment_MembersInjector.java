package com.solletor.fragment.creditCard;

import com.solletor.core.UserDetailsStore;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills network, presenter and dialogManager on the sending-request fragment.
 */
public final class CreditCardActionSendingRequestFragment_MembersInjector
    implements MembersInjector<CreditCardActionSendingRequestFragment> {

  private final Provider<ConnectivityChecker> utilsProvider;

  /**
   * Supplies the CreditCardActionPresenter stored in presenter.
   */
  private final Provider<CreditCardActionPresenter> requestFactoryProvider;

  /**
   * Supplies the UserDetailsStore stored in dialogManager.
   */
  private final Provider<UserDetailsStore> requestRepositoryProvider;

  public CreditCardActionSendingRequestFragment_MembersInjector(
      Provider<ConnectivityChecker> utilsProvider,
      Provider<CreditCardActionPresenter> requestFactoryProvider,
      Provider<UserDetailsStore> requestRepositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.requestRepositoryProvider = requestRepositoryProvider;
  }

  public static MembersInjector<CreditCardActionSendingRequestFragment> create(
      Provider<ConnectivityChecker> utilsProvider,
      Provider<CreditCardActionPresenter> requestFactoryProvider,
      Provider<UserDetailsStore> requestRepositoryProvider) {
    return new CreditCardActionSendingRequestFragment_MembersInjector(
        utilsProvider, requestFactoryProvider, requestRepositoryProvider);
  }

  @Override
  public void injectMembers(CreditCardActionSendingRequestFragment instance) {
    // A null instance throws NullPointerException, and no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.network = utilsProvider.get();
      instance.presenter = requestFactoryProvider.get();
      instance.dialogManager = requestRepositoryProvider.get();
    }
  }
}
