package com.solletor.feature.soldiersalary;

import javax.inject.Provider;

import com.telreto.common.util.SoftKeyboardHelper;

import dagger.MembersInjector;
/**
 * Sets network, presenter and softKeyboard on a SoldierSalaryAddressFragment. The softKeyboard
 * field receives the SoftKeyboardHelper from accountUtilProvider.
 */
public final class SoldierSalaryAddressFragmentInjector implements MembersInjector<SoldierSalaryAddressFragment> {
  private final Provider<com.solletor.util.ConnectivityChecker> utilProvider;
  private final Provider<SoldierSalaryAddressPresenter> presenterProvider;
  private final Provider<SoftKeyboardHelper> accountUtilProvider;

  public SoldierSalaryAddressFragmentInjector(Provider<com.solletor.util.ConnectivityChecker> utilProvider,
      Provider<SoldierSalaryAddressPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> accountUtilProvider) {
    this.utilProvider = utilProvider;
    this.presenterProvider = presenterProvider;
    this.accountUtilProvider = accountUtilProvider;
  }

  public static MembersInjector<SoldierSalaryAddressFragment> create(
      Provider<com.solletor.util.ConnectivityChecker> utilProvider,
      Provider<SoldierSalaryAddressPresenter> presenterProvider,
      Provider<SoftKeyboardHelper> accountUtilProvider) {
    return new SoldierSalaryAddressFragmentInjector(utilProvider, presenterProvider, accountUtilProvider);
  }

  @Override
  public void injectMembers(SoldierSalaryAddressFragment instance) {
    // Null is rejected up front, so no dependency is obtained for an injection that cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = utilProvider.get();
    instance.presenter = presenterProvider.get();
    instance.softKeyboard = accountUtilProvider.get();
  }
}
