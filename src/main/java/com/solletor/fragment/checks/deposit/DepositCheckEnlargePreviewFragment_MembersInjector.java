/*
 * Supplies a DepositCheckEnlargePreviewFragment with three dependencies. create or the constructor
 * captures the providers, and each injectMembers call resolves all three and writes them into the
 * fragment's fields. No other state is held.
 */
package com.solletor.fragment.checks.deposit;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ImageStorage;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class DepositCheckEnlargePreviewFragment_MembersInjector
    implements MembersInjector<DepositCheckEnlargePreviewFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ImageStorage> bitmapStoreProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Argument order maps providers to fields. The three provider types differ, so swapping two
   * arguments is a compile error.
   */
  public DepositCheckEnlargePreviewFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ImageStorage> bitmapStoreProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.networkProvider = networkProvider;
    this.bitmapStoreProvider = bitmapStoreProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DepositCheckEnlargePreviewFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ImageStorage> bitmapStoreProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new DepositCheckEnlargePreviewFragment_MembersInjector(
        networkProvider, bitmapStoreProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DepositCheckEnlargePreviewFragment instance) {
    // A null fragment fails fast before any provider is resolved. Otherwise the fields are
    // overwritten on every call, so injecting again replaces the earlier values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.bitmapStore = bitmapStoreProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
