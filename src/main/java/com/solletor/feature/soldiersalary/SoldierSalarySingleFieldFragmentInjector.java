/*
 * Injects a SoldierSalarySingleFieldFragment with a connectivity checker, a
 * SoldierSalarySinglePresenter and a soft keyboard helper. The three providers are captured at
 * construction. Each is read exactly once per injectMembers call, in field declaration order.
 */
package com.solletor.feature.soldiersalary;

import javax.inject.Provider;

import com.telreto.common.util.SoftKeyboardHelper;

import dagger.MembersInjector;
public final class SoldierSalarySingleFieldFragmentInjector implements MembersInjector<SoldierSalarySingleFieldFragment> {
  private final Provider<com.solletor.util.ConnectivityChecker> networkProvider;
  private final Provider<SoldierSalarySinglePresenter> presenterProvider;
  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  public SoldierSalarySingleFieldFragmentInjector(Provider<com.solletor.util.ConnectivityChecker> networkProvider,
      Provider<SoldierSalarySinglePresenter> presenterProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.softKeyboardProvider = softKeyboardProvider;
  }

  public static MembersInjector<SoldierSalarySingleFieldFragment> create(
      Provider<com.solletor.util.ConnectivityChecker> networkProvider,
      Provider<SoldierSalarySinglePresenter> presenterProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    return new SoldierSalarySingleFieldFragmentInjector(networkProvider, presenterProvider, softKeyboardProvider);
  }

  @Override
  public void injectMembers(SoldierSalarySingleFieldFragment instance) {
    // Rejecting null up front means no provider is called for a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These assignments need non-private fields on the fragment. A provider failure partway leaves
    // earlier fields set and later ones unchanged.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
  }
}
