/*
 * Fills the three dependency fields of a SoldierSalaryAddressFragment from providers held since
 * construction. The fragment arrives already built. injectMembers rejects null, then pulls one
 * value from each provider and writes it straight into the fragment's fields.
 */
package com.solletor.feature.soldiersalary;

import javax.inject.Provider;

import com.telreto.common.util.SoftKeyboardHelper;

import dagger.MembersInjector;
/**
 * Sets network, presenter and softKeyboard on a SoldierSalaryAddressFragment.
 */
public final class SoldierSalaryAddressFragmentInjector implements MembersInjector<SoldierSalaryAddressFragment> {
  private final Provider<com.solletor.util.ConnectivityChecker> networkProvider;
  private final Provider<SoldierSalaryAddressPresenter> presenterProvider;
  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  public SoldierSalaryAddressFragmentInjector(Provider<com.solletor.util.ConnectivityChecker> networkProvider,
      Provider<SoldierSalaryAddressPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
    this.softKeyboardProvider = softKeyboardProvider;
  }

  public static MembersInjector<SoldierSalaryAddressFragment> create(
      Provider<com.solletor.util.ConnectivityChecker> networkProvider,
      Provider<SoldierSalaryAddressPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> softKeyboardProvider) {
    return new SoldierSalaryAddressFragmentInjector(networkProvider, presenterProvider, softKeyboardProvider);
  }

  @Override
  public void injectMembers(SoldierSalaryAddressFragment instance) {
    // A null fragment fails here before any provider is asked for a value, so no provider runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct writes need the fragment fields to be non-private and in this package. If a
    // later provider throws, the fields set before it stay set.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = softKeyboardProvider.get();
  }
}
