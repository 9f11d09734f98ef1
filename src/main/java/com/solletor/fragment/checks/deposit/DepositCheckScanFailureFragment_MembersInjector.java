/*
 * Gives a DepositCheckScanFailureFragment its two dependencies. The providers are captured at
 * construction or through create, and injectMembers resolves both and writes them into the
 * fragment's network and navigator fields.
 */
package com.solletor.fragment.checks.deposit;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class DepositCheckScanFailureFragment_MembersInjector
    implements MembersInjector<DepositCheckScanFailureFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Providers are stored as given; nothing is resolved until injectMembers runs.
   */
  public DepositCheckScanFailureFragment_MembersInjector(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.networkProvider = networkProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DepositCheckScanFailureFragment> create(
      Provider<ConnectivityChecker> networkProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new DepositCheckScanFailureFragment_MembersInjector(
        networkProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DepositCheckScanFailureFragment instance) {
    // A null fragment throws before either provider is resolved. Each non-null call resolves both
    // again and overwrites the fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
