/*
 * Fills the injectable fields of a CheckingAccountTransactionFragment from seven providers that
 * are fixed when the injector is built. A caller gets an injector from create or the constructor,
 * then calls injectMembers once per fragment. Every call asks each provider for a value again, so
 * whether fragments share objects depends on how each provider is bound. The injector keeps no
 * other state and does nothing to the fragment beyond assigning its fields.
 */
package com.solletor.fragment.checkingAccount;

import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ImageStorage;
import com.solletor.util.LocationMapper;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;
import unnamed.SearchManager;

public final class CheckingAccountTransactionFragmentMembersInjector implements MembersInjector<CheckingAccountTransactionFragment> {
  /**
   * Supplies the ConnectivityChecker that injectMembers stores in the fragment's network field, so
   * field and type names do not match here.
   */
  private final Provider<ConnectivityChecker> connectivityProvider;

  private final Provider<CheckingAccountTransactionPresenter> presenterProvider;

  /**
   * Supplies the LocationMapper that is assigned to the fragment's addressDecoder field.
   */
  private final Provider<LocationMapper> addressDecoderProvider;

  private final Provider<ImageStorage> bitmapStoreProvider;

  private final Provider<ChequeEndpoint> checkEndpointProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<SearchManager> searchManagerProvider;

  public CheckingAccountTransactionFragmentMembersInjector(Provider<ConnectivityChecker> connectivityProvider, Provider<CheckingAccountTransactionPresenter> presenterProvider, Provider<LocationMapper> addressDecoderProvider, Provider<ImageStorage> bitmapStoreProvider, Provider<ChequeEndpoint> checkEndpointProvider, Provider<ScreenNavigator> navigatorProvider, Provider<SearchManager> searchManagerProvider) {
    this.connectivityProvider = connectivityProvider;
    this.presenterProvider = presenterProvider;
    this.addressDecoderProvider = addressDecoderProvider;
    this.bitmapStoreProvider = bitmapStoreProvider;
    this.checkEndpointProvider = checkEndpointProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchManagerProvider = searchManagerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, passing all seven providers straight
   * through in the constructor's order.
   */
  public static MembersInjector<CheckingAccountTransactionFragment> create(Provider<ConnectivityChecker> connectivityProvider, Provider<CheckingAccountTransactionPresenter> presenterProvider, Provider<LocationMapper> addressDecoderProvider, Provider<ImageStorage> bitmapStoreProvider, Provider<ChequeEndpoint> checkEndpointProvider, Provider<ScreenNavigator> navigatorProvider, Provider<SearchManager> searchManagerProvider) {
    return new CheckingAccountTransactionFragmentMembersInjector(connectivityProvider, presenterProvider, addressDecoderProvider, bitmapStoreProvider, checkEndpointProvider, navigatorProvider, searchManagerProvider);
  }

  @Override
  public void injectMembers(CheckingAccountTransactionFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no provider work
    // happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one after another, so if a provider's get throws, the fields set before
    // it keep their new values and the later ones stay unchanged.
    instance.network = connectivityProvider.get();
    instance.presenter = presenterProvider.get();
    instance.addressDecoder = addressDecoderProvider.get();
    instance.bitmapStore = bitmapStoreProvider.get();
    instance.checkEndpoint = checkEndpointProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.searchManager = searchManagerProvider.get();
  }
}
