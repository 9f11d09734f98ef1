package com.solletor.fragment.checks.deposit;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Sets only two fields on the scan-failure fragment: network and navigator.
 */
public final class DepositCheckScanFailureFragment_MembersInjector
    implements MembersInjector<DepositCheckScanFailureFragment> {
  private final Provider<ConnectivityChecker> stringResourcesProvider;

  private final Provider<ScreenNavigator> presenterProvider;

  public DepositCheckScanFailureFragment_MembersInjector(
      Provider<ConnectivityChecker> stringResourcesProvider,
      Provider<ScreenNavigator> presenterProvider) {
    this.stringResourcesProvider = stringResourcesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepositCheckScanFailureFragment> create(
      Provider<ConnectivityChecker> stringResourcesProvider,
      Provider<ScreenNavigator> presenterProvider) {
    return new DepositCheckScanFailureFragment_MembersInjector(
        stringResourcesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DepositCheckScanFailureFragment instance) {
    // Null is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so sharing depends on each provider's scope.
    instance.network = stringResourcesProvider.get();
    instance.navigator = presenterProvider.get();
  }
}
