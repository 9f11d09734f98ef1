/*
 * Assigns four dependencies into a CreditCardTransactionFragment's fields, and its presenter field
 * receives a MerchantPlacesPresenter. An injector comes from create or the constructor, and the
 * caller then calls injectMembers per fragment. Each call pulls fresh values from providers that
 * stay fixed for the injector's lifetime.
 */
package com.solletor.fragment.checkingAccount;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.LocationMapper;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.SearchManager;

public final class CreditCardTransactionFragmentMembersInjector implements MembersInjector<CreditCardTransactionFragment> {
  private final Provider<ConnectivityChecker> connectivityProvider;

  private final Provider<LocationMapper> addressDecoderProvider;

  private final Provider<SearchManager> searchManagerProvider;

  /**
   * Feeds the fragment's presenter field with a MerchantPlacesPresenter.
   */
  private final Provider<MerchantPlacesPresenter> presenterProvider;

  /**
   * The parameter order is connectivity, location mapper, search manager, then presenter, which
   * differs from the checking-account injector.
   */
  public CreditCardTransactionFragmentMembersInjector(Provider<ConnectivityChecker> connectivityProvider, Provider<LocationMapper> addressDecoderProvider, Provider<SearchManager> searchManagerProvider, Provider<MerchantPlacesPresenter> presenterProvider) {
    this.connectivityProvider = connectivityProvider;
    this.addressDecoderProvider = addressDecoderProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditCardTransactionFragment> create(Provider<ConnectivityChecker> connectivityProvider, Provider<LocationMapper> addressDecoderProvider, Provider<SearchManager> searchManagerProvider, Provider<MerchantPlacesPresenter> presenterProvider) {
    return new CreditCardTransactionFragmentMembersInjector(connectivityProvider, addressDecoderProvider, searchManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreditCardTransactionFragment instance) {
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, fields assigned earlier keep their new values and later ones stay
    // untouched.
    instance.network = connectivityProvider.get();
    instance.addressDecoder = addressDecoderProvider.get();
    instance.searchManager = searchManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
