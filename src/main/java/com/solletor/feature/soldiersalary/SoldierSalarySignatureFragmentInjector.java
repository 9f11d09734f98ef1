/*
 * Supplies a SoldierSalarySignatureFragment with its connectivity checker and presenter by writing
 * into its fields directly. Unlike the address and single-field injectors, it has no soft keyboard
 * helper, only two providers.
 */
package com.solletor.feature.soldiersalary;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class SoldierSalarySignatureFragmentInjector implements MembersInjector<SoldierSalarySignatureFragment> {
  private final Provider<com.solletor.util.ConnectivityChecker> networkProvider;
  private final Provider<SoldierSalarySignaturePresenter> presenterProvider;

  public SoldierSalarySignatureFragmentInjector(Provider<com.solletor.util.ConnectivityChecker> networkProvider,
      Provider<SoldierSalarySignaturePresenter> presenterProvider) {
    this.networkProvider = networkProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SoldierSalarySignatureFragment> create(
      Provider<com.solletor.util.ConnectivityChecker> networkProvider,
      Provider<SoldierSalarySignaturePresenter> presenterProvider) {
    return new SoldierSalarySignatureFragmentInjector(networkProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SoldierSalarySignatureFragment instance) {
    // Null is rejected before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Network is set before presenter, so a failure from the presenter provider leaves network
    // already assigned.
    instance.network = networkProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
